/*
 * Plays a bundled intro video as the launch screen, then after 3.2 seconds opens Splash and
 * finishes, unless test mediation mode keeps it open with an ad test button. Before that it tags
 * all ad requests as child-directed, logs a start event to Firebase Analytics and sets up Firebase
 * and deep links. It also opens two Play Billing connections, one for one-time purchases and one
 * for subscriptions, stored in static fields of MainActivity2 and Subscripcion. Their asynchronous
 * answers write premium values to Menu, MasOpcionesActivity and VideoPlayer objects and to the
 * shared static bloqueoPlayList and HomeListAdapter.switchCanciones.
 */
package com.ralvotra.lavacalola.Intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvotra.lavacalola.MainActivity2;
import com.ralvotra.lavacalola.MasOpcionesActivity;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Adapters.HomeListAdapter;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Subscripcion;
import com.ralvotra.lavacalola.Utility.AdsUtility;
import com.ralvotra.lavacalola.Utility.Utility;
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    /*Mediation Test Variables*/
    private Button adButton = null; //Button to Launch the Mediation Manager
    private Animation introAnimation = null;  //Intro animation
    VideoPlayer videoPlayer = new VideoPlayer();
    Subscripcion subscripcionActivity;
    MainActivity2 mainActivity2;
    public FirebaseAnalytics mFirebaseAnalytics;
    Menu menu;
    MasOpcionesActivity masOpcionesActivity;
    /**
     * Stays 0 until a subscription query returns OK, then becomes 2 when a purchased subscription
     * is found and 1 when none is; Subscripcion also sets it to 2.
     */
    public static int bloqueoPlayList = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        VideoView introVideo = findViewById(R.id.vaca_lola_logo_video);
        introVideo.setVideoURI(Uri.parse("android.resource://"+ getPackageName() +"/"+ R.raw.menu_loca));
        introVideo.start();
        // Hides the navigation bar; the sticky immersive flag lets a swipe show it briefly before
        // it hides again.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        RequestConfiguration conf = MobileAds.getRequestConfiguration();
        // Copies the current ad configuration and changes only the child-directed tag, so settings
        // already made on it are kept.
        RequestConfiguration newRequestConf = conf.toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build();
        MobileAds.setRequestConfiguration(newRequestConf);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("vacalola_inicio_aplicacion", "aplicacion iniciada");
        mFirebaseAnalytics.logEvent("vacalola_inicio_aplicacion", bundle);

        InitializeServices();

        // In test mediation mode no timer is posted, so the activity stays on screen for the test
        // button set up in AdmobMediationTestButton.
        if(!Utility.testMediationMode) {
            //Timer para la animacion de intro
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(MainActivity.this, Splash.class);
                    startActivity(intent);
                    finish();
                }
            }, 3200);
        }
        // Neither check waits for the timer, and their callbacks touch no views of this activity,
        // only other objects and static fields.
        checkADS();
        checkSubscription();
    }

    /**
     * Until a successful answer arrives, videoPlayer.ampliarVideo stays false from the assignment
     * below, and the other flags keep whatever values they had.
     */
    void checkADS(){
        mainActivity2 = new MainActivity2();
        menu = new Menu();
        masOpcionesActivity = new MasOpcionesActivity();
        videoPlayer.ampliarVideo = false;
        // The purchase listener is empty because this client only queries existing purchases and
        // never launches a purchase flow.
        MainActivity2.billingClient = BillingClient.newBuilder(MainActivity.this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                })
                .build();
        // The callbacks read this local copy rather than the static field, so a later reassignment
        // of MainActivity2.billingClient does not change which client runs the query.
        final BillingClient finalBillingClient = MainActivity2.billingClient;
        MainActivity2.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if(billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                            (billingResult1, list) -> {
                                if(billingResult1.getResponseCode()== BillingClient.BillingResponseCode.OK){
                                    Log.d("entro lista objetos", list.size()+" size");
                                    // Any purchased entry counts: for a list holding one pending
                                    // and one purchased item, hasPurchased returns true and this
                                    // branch sets quitarBoton true, quitarAds false and
                                    // ampliarVideo true.
                                    if(hasPurchased(list)){
                                        Log.d("entro objeto comprado", list.get(0)+" size");
                                        menu.quitarBoton = true;
                                        menu.quitarAds = false;
                                        masOpcionesActivity.quitarBoton = true;
                                        masOpcionesActivity.quitarAds = false;
                                        videoPlayer.quitarAds = false;
                                        videoPlayer.ampliarVideo = true;
                                        Log.i(""+menu.quitarAds, "entro Premium");
                                    } else {
                                        menu.quitarBoton = false;
                                        menu.quitarAds = true;
                                        masOpcionesActivity.quitarBoton = false;
                                        masOpcionesActivity.quitarAds = true;
                                        videoPlayer.quitarAds = true;
                                        videoPlayer.ampliarVideo = false;
                                        Log.i(""+menu.quitarAds, "entro NO Premium");
                                    }
                                }
                            }
                    );
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Follows the same pattern as checkADS but for SUBS; the result goes only into static state,
     * so it outlives this activity.
     */
    void checkSubscription(){
        subscripcionActivity = new Subscripcion();
        Subscripcion.billingClient = BillingClient.newBuilder(MainActivity.this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                })
                .build();
        // Subscripcion.onCreate assigns a new client to this static field; the local copy keeps
        // these callbacks on the client connected here.
        final BillingClient finalBillingClient = Subscripcion.billingClient;
        Subscripcion.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if(billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (billingResult1, list) -> {
                                if(billingResult1.getResponseCode()== BillingClient.BillingResponseCode.OK){
                                    Log.d("entro lista objetos sub", list.size()+" size");
                                    if(hasPurchased(list)){
                                        Log.d("entro obj sub comprado", list.get(0)+" size");
                                        // These are the same values Subscripcion writes after
                                        // acknowledging a purchase.
                                        bloqueoPlayList = 2;
                                        HomeListAdapter.switchCanciones = false;
                                        Log.i("", "entro subscripcion Premium");
                                    } else {
                                        bloqueoPlayList = 1;
                                        HomeListAdapter.switchCanciones = true;
                                        Log.i("", "entro subscripcion NO Premium");
                                    }
                                }
                            }
                    );
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Returns true as soon as one entry is in the PURCHASED state; null, an empty list or a list
     * of only pending purchases gives false.
     */
    private static boolean hasPurchased(List<Purchase> purchases) {
        if (purchases == null) return false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause() {
        //Pause Operations
        super.onPause();
    }

    /**
     * Runs the test button setup first, then Firebase initialization, then deep link setup, which
     * receives this activity.
     */
    private void InitializeServices(){
        AdmobMediationTestButton();
        FirebaseApp.initializeApp(this);
        Utility.FirebaseDeepLinkSetup(this);
    }

    private void TestCrash(){
        // Always throws, so any caller ends with an uncaught RuntimeException unless it catches
        // it.
        throw new RuntimeException("Test Crash");
    }

    private void IntroAnimation(){
        // Only loads the animation into the field; nothing here starts it or attaches it to a
        // view.
        introAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.vacalola_logo_intro);
    }

    private void CheckDeviceVersion() {
        // Shows a toast saying whether the device runs API level 23 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Toast.makeText(this, "API Mayor e igual a 23", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "API Menor a 23", Toast.LENGTH_SHORT).show();
        }
    }

    private void AdmobMediationTestButton(){
        // Outside test mediation mode nothing is loaded and the button keeps its layout
        // visibility.
        if(Utility.testMediationMode){
            AdsUtility.LoadInterstitial(this);
            adButton = findViewById(R.id.buttonAdTest);
            adButton.setVisibility(View.VISIBLE);
            adButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsUtility.ShowInterstitial(getBaseContext());
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        Utility.FadeAnimationScreen(this);
    }
}
