/*
 * Keeps one loaded interstitial per place it is used, the menu, the video player and the playlist,
 * plus the last banner placed on screen. Each Load method requests an ad asynchronously and stores
 * it in its static slot when the load callback fires. The matching Show method uses the stored ad
 * once and clears the slot. Only the menu path preloads the next ad itself. The other paths must
 * call their Load method again before the next show.
 */
package com.ralvotra.lavacalola.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;

/**
 * Loads and shows the app's banner and interstitials: one before a video, one inside the player
 * and one for the playlist.
 */
public class AdsUtility {

    // AdMob's published test ad units.
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    /**
     * The same interstitial unit is used for all three slots.
     */
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * This holds the banner most recently placed by LoadBanner, which Menu copies into its own
     * field.
     */
    public static AdView adView = null;

    /**
     * Each slot is null until its load callback fires, and again after the ad is shown. A load
     * that fails leaves the slot null.
     */
    private static InterstitialAd interstitialAd = null;
    private static InterstitialAd interstitialVideoPlayer = null;
    private static InterstitialAd interstitialPlayList = null;
    /**
     * The activity is kept so that ShowInterstitialPlayList can show the ad without being given
     * one.
     */
    private static Activity playListActivity = null;

    public static void LoadInterstitial(Activity activity)
    {
        // The load is asynchronous. A ShowInterstitial call made before onAdLoaded runs finds the
        // slot empty and goes straight to the video.
        InterstitialAd.load(activity, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) { interstitialAd = ad; }
        });
    }

    /**
     * Shows the loaded interstitial, if any, then opens the video set up by
     * VideoPlayer.SetupVideoPath.
     */
    public static void ShowInterstitial(Context context)
    {
        // The ad can only be shown over an Activity, so other contexts skip it.
        if (interstitialAd != null && context instanceof Activity)
        {
            interstitialAd.show((Activity) context);
            // The slot is cleared before the reload so the used ad is never shown twice. The next
            // ad starts loading at once.
            interstitialAd = null;
            LoadInterstitial((Activity) context);
        }
        // VideoPlayer is started in both cases, right after the ad is shown or without one.
        context.startActivity(new Intent(context, VideoPlayer.class));
    }

    public static void LoadInterstitialVideoPlayer(Activity activity, Context context)
    {
        InterstitialAd.load(context, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) { interstitialVideoPlayer = ad; }
        });
    }

    public static void ShowInterstitialVideoPlayer(Activity activity)
    {
        // The slot is not refilled here. The player must call LoadInterstitialVideoPlayer again to
        // have another ad.
        if (interstitialVideoPlayer != null)
        {
            interstitialVideoPlayer.show(activity);
            interstitialVideoPlayer = null;
        }
    }

    public static void LoadPlayListInterstitial(Activity activity, Context context)
    {
        playListActivity = activity;
        InterstitialAd.load(context, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) { interstitialPlayList = ad; }
        });
    }

    public static void ShowInterstitialPlayList()
    {
        // An ad is shown only when both a loaded ad and the activity saved by
        // LoadPlayListInterstitial are present.
        if (interstitialPlayList != null && playListActivity != null)
        {
            interstitialPlayList.show(playListActivity);
            interstitialPlayList = null;
        }
    }

    /**
     * Puts a banner in the container: the given AdView, or a new one when none is given or the
     * given one already shows elsewhere.
     */
    public static void LoadBanner(FrameLayout container, AdView bannerView, Activity activity, Context context)
    {
        // A view can have only one parent. A banner already attached to another container is
        // replaced by a new AdView rather than moved.
        if (bannerView == null || bannerView.getParent() != null)
        {
            bannerView = new AdView(context);
            bannerView.setAdUnitId(BANNER_ID);
            bannerView.setAdSize(AdSize.BANNER);
        }
        // Clearing the container first keeps repeated calls from stacking banners in it.
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.loadAd(new AdRequest.Builder().build());
        adView = bannerView;
    }
}
