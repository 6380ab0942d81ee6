package com.ralvotra.lavacalola;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvotra.lavacalola.databinding.ActivitySplash2Binding;

/**
 * The "Recargar" path of the no-ads offer: shows the splash image for a moment, then opens the
 * offer again so that it asks the store for its price anew.
 */
public class Splash2 extends AppCompatActivity {

    private static final int SPLASH_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplash2Binding.inflate(getLayoutInflater()).getRoot());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash2.this, MainActivity2.class));
                finish();
            }
        }, SPLASH_DELAY);
    }
}
