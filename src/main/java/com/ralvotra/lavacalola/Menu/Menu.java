/*
 * Hosts the menu's fragment container and its top buttons, and routes every "play a song" request
 * through the ad layer. onCreate publishes the activity in the static instance, installs the song
 * grid on first creation, wires the buttons, and preloads the menu interstitial and banner when
 * quitarAds is true. The static flags are shared with the purchase checks and are read only in
 * onCreate. The remaining methods either toggle the buttons while other code works, or pass
 * through to AdsUtility.
 */
package com.ralvotra.lavacalola.Menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.ralvotra.lavacalola.MainActivity2;
import com.ralvotra.lavacalola.MasOpcionesActivity;
import com.ralvotra.lavacalola.Menu.Sections.HomeFragment;
import com.ralvotra.lavacalola.Menu.Sections.PlayListFragment;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Utility.AdsUtility;
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;
import com.ralvotra.lavacalola.databinding.ActivityMenuBinding;

/**
 * The main menu: the song grid, or the playlist, in fragment_container, with the buttons that lead
 * to the playlist, the more-options screen and the no-ads offer.
 */
public class Menu extends AppCompatActivity {

    /**
     * The running menu. Set in onCreate only, since other classes create throwaway instances.
     */
    public static Menu instance = null;

    // Set by the purchase checks: quitarBoton hides the no-ads button, quitarAds true means ads on.
    public static boolean quitarBoton = false;
    public static boolean quitarAds = true;
    public static boolean activeSearch = true;
    public static int contadorAdsMenu = 0;

    public boolean forHuaweiStore = false;
    public AdView adView = null;

    private ActivityMenuBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Code that runs outside the activity reaches the live menu through this field.
        instance = this;
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After a recreation, the fragment manager restores the shown fragment itself. Replacing
        // it again would drop the playlist and its back stack entry.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new HomeFragment())
                    .commit();
        }

        binding.buttonPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back returns to the songs.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new PlayListFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

        binding.buttonMoreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, MasOpcionesActivity.class));
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, MainActivity2.class));
            }
        });
        // The flag is read once here. A later change to quitarBoton shows only after the menu is
        // created again.
        binding.fab.setVisibility(quitarBoton ? View.GONE : View.VISIBLE);
        binding.fabPrueba.setVisibility(View.GONE);

        if (quitarAds) {
            // The interstitial is preloaded so that one is likely ready by the time
            // ShowInterstitial is first called.
            AdsUtility.LoadInterstitial(this);
            // The adView field is still null on the first creation, so AdsUtility.LoadBanner
            // builds a fresh banner.
            LoadBanner(binding.adView, adView, this, this);
            // AdsUtility.LoadBanner stores the banner it actually used in its static adView, which
            // may be a new one. Copying it here keeps this field pointing at the banner on screen.
            adView = AdsUtility.adView;
        }
    }

    public void BlockInteraction() {
        SetButtonsEnabled(false);
    }

    public void UnLockInteraction() {
        SetButtonsEnabled(true);
    }

    /**
     * Disables or enables only the playlist, more-options and no-ads buttons. The fragment's own
     * views are left unchanged.
     */
    private void SetButtonsEnabled(boolean enabled) {
        binding.buttonPlaylist.setEnabled(enabled);
        binding.buttonMoreOptions.setEnabled(enabled);
        binding.fab.setEnabled(enabled);
    }

    /**
     * Counts the play, shows the menu interstitial while ads are on, and opens the video set up by
     * VideoPlayer.SetupVideoPath.
     */
    public void ShowInterstitial(Context context) {
        // The count goes up on every play, whether ads are on or not. Host.setUp resets it to 0
        // between tests.
        contadorAdsMenu++;
        // AdsUtility.ShowInterstitial starts VideoPlayer itself after showing any loaded ad. Each
        // branch therefore opens the player exactly once.
        if (quitarAds)
            AdsUtility.ShowInterstitial(context);
        else
            context.startActivity(new Intent(context, VideoPlayer.class));
    }

    public void LoadInterstitialVideoPlayer(Activity activity, Context context) {
        AdsUtility.LoadInterstitialVideoPlayer(activity, context);
    }

    public void ShowInterstitialVideoPlayer(Activity activity) {
        AdsUtility.ShowInterstitialVideoPlayer(activity);
    }

    public void LoadBanner(FrameLayout container, AdView adView, Activity activity, Context context) {
        AdsUtility.LoadBanner(container, adView, activity, context);
    }
}
