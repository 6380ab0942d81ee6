/*
 * Shows the splash layout, then posts a delayed task to the main thread's Handler that opens the
 * menu after SPLASH_DELAY milliseconds. The splash finishes itself, so Back from the menu does not
 * return to it.
 */
package com.ralvotra.lavacalola.Intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.databinding.ActivitySplashBinding;

/**
 * Shows the splash image for a moment after the intro, then opens the menu.
 */
public class Splash extends AppCompatActivity {

    /**
     * This is in milliseconds. Host.startToMenu waits 2000 ms after reaching the splash, which is
     * enough for this post to run.
     */
    private static final int SPLASH_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash.this, Menu.class));
                // Finishing here removes the splash from the back stack once the menu has been
                // started.
                finish();
            }
        }, SPLASH_DELAY);
    }
}
