package com.ralvotra.lavacalola;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvotra.lavacalola.Menu.Sections.main.SectionsPagerAdapter;
import com.ralvotra.lavacalola.Utility.AdsUtility;
import com.ralvotra.lavacalola.databinding.ActivityMasOpcionesBinding;

/**
 * More options: a pager with the help page and the more-apps page.
 */
public class MasOpcionesActivity extends AppCompatActivity {

    // Set by the purchase check, as in Menu: quitarBoton hides the no-ads button, quitarAds true
    // means ads on.
    public static boolean quitarBoton = false;
    public static boolean quitarAds = true;

    private ActivityMasOpcionesBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMasOpcionesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager()));

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MasOpcionesActivity.this, MainActivity2.class));
            }
        });
        binding.fab.setVisibility(quitarBoton ? View.GONE : View.VISIBLE);
        binding.fabPrueba.setVisibility(View.GONE);

        if (quitarAds)
            AdsUtility.LoadBanner(binding.adView, null, this, this);
    }
}
