/*
 * Shows the subscription screen: it loads the prices of two subscription products onto two
 * buttons, launches the Play Billing purchase flow when one is tapped, and acknowledges completed
 * purchases. onCreate builds the static billing client with a purchase listener and connects; a
 * successful connection fetches product details, which fill the buttons, and a lost connection
 * reconnects. New purchases reaching the listener and unacknowledged ones found in onResume both
 * go through verifyPayment. Success writes the unlock values MainActivity also uses,
 * bloqueoPlayList 2 and HomeListAdapter.switchCanciones false, and a new purchase restarts
 * MainActivity after 2.2 seconds so its billing checks run again.
 */
package com.ralvotra.lavacalola;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Adapters.HomeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class Subscripcion extends AppCompatActivity {
    /**
     * Static, so it outlives this activity: the first successful product load in the process sets
     * it and triggers one extra connection, and later loads skip that step.
     */
    static boolean bandera = false;
    /**
     * Shared with MainActivity, which also stores a client here; onCreate replaces it with one
     * that has a purchase listener.
     */
    public static BillingClient billingClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscripcion);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        Button atras = findViewById(R.id.salir_subscripcion);
        atras.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Opens Menu and finishes this screen after a 100 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Subscripcion.this, Menu.class);
                        startActivity(intent);
                        finish();
                    }
                }, 100);
            }
        });
        Log.i("entro", "coneccion con google");
        billingClient = BillingClient.newBuilder(Subscripcion.this)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        Log.i(""+billingResult.getResponseCode(), "entro on purchases update code");
                        // Purchase state 1 is PURCHASED in the Play Billing library; pending or
                        // already acknowledged purchases are skipped.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            for (Purchase purchase : purchases) {
                                Log.i(""+purchase.getPurchaseState(), "entro on purchases update state");
                                if(purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()){
                                    verifyPayment(purchase);
                                    Log.i("entro sub purState", ""+ purchase.getPurchaseState());
                                    Toast.makeText(Subscripcion.this, "Gracias por tu compra. La aplicación se reiniciará en breve", Toast.LENGTH_SHORT).show();
                                    // The screen's own back button is hidden while the restart is
                                    // pending; MainActivity is started after 2200 ms, and this
                                    // activity is not finished.
                                    Button atras = findViewById(R.id.salir_subscripcion);
                                    atras.setVisibility(View.INVISIBLE);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.i("", "entro recargar aplicacion");
                                            Intent intent = new Intent(Subscripcion.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    }, 2200);
                                }
                            }
                        }
                        // An already owned subscription writes the unlock values directly, with no
                        // acknowledge call.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            HomeListAdapter.switchCanciones = false;
                            MainActivity.bloqueoPlayList = 2;
                            Log.i("", "entro on purchases update verify OWNED");

                        }
                    }
                })
                .build();
        // Connecting last means the purchase listener is in place before any purchase result can
        // arrive.
        connectToGooglePlayBilling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks subscriptions each time the screen resumes, so purchased but unacknowledged
        // subscriptions that the listener did not handle still get acknowledged.
        billingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                        if(result.getResponseCode()== BillingClient.BillingResponseCode.OK){
                            for (Purchase purchase : purchases) {
                                if(purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()){
                                    verifyPayment(purchase);
                                }
                            }
                        } else {
                            if(result.getResponseCode()== BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                HomeListAdapter.switchCanciones = false;
                                MainActivity.bloqueoPlayList = 2;
                                Log.i("", "entro on resume");
                            }
                        }
                    }
                }
        );
    }

    public void connectToGooglePlayBilling() {
        // On setup OK it loads product details; on disconnect it starts a new connection right
        // away, with no delay and no limit on attempts.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    getProductDetails();
                    Log.i("", "entro connect to google play");
                }
            }
        @Override
        public void onBillingServiceDisconnected() {
            // connection to Google Play billing is lost, connect again
            connectToGooglePlayBilling();
            Log.i("", "entro onBillingServiceDisconnected");
            }
        });
    }

    void verifyPayment(Purchase purchase){
        // Returns without a request unless the purchase is in state 1 and not yet acknowledged,
        // whichever caller passes it.
        if(purchase.getPurchaseState() != 1 || purchase.isAcknowledged()) return;

        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The acknowledgement uses the purchase token; the unlock values are written only when the
        // response is OK, so a failed acknowledge leaves them unchanged.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult response) {
                if (response.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Once the subscription is acknowledged, unlock the full playlist
                    HomeListAdapter.switchCanciones = false;
                    MainActivity.bloqueoPlayList = 2;
                    Toast.makeText(Subscripcion.this, "La aplicación se reiniciará en breve verify", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getProductDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("sub_mes");
        skuList.add("sub_anual");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            // The first successful load in the process opens a second connection,
                            // whose setup runs this query once more; with bandera now true, that
                            // repeat goes straight to filling the buttons.
                            if(!bandera){
                                bandera = true;
                                Log.i(bandera+"", "entro bandera");
                                connectToGooglePlayBilling();
                            }
                            // With fewer than two details, the click listeners and visibility
                            // changes below are skipped, so the layout's initial state remains.
                            if (skuDetailsList.size() < 2) {
                                return;
                            }
                            Button buttonOne = findViewById(R.id.subs_un_mes);
                            Button buttonTwo = findViewById(R.id.subs_un_ano);
                            ProgressBar progressOne = findViewById(R.id.cargando_uno);
                            ProgressBar progressTwo = findViewById(R.id.cargando_dos);
                            // The code does not rely on the returned order: if entry 0 is
                            // sub_anual then anual is 0 and the sub_mes entry is 1 - 0 = 1;
                            // otherwise anual is 1 and entry 0 is taken as sub_mes.
                            int anual = skuDetailsList.get(0).getSku().equals("sub_anual") ? 0 : 1;
                            SkuDetails skuDetailsAnual = skuDetailsList.get(anual);
                            buttonTwo.setText(skuDetailsAnual.getPrice());
                            SkuDetails skuDetailsMes = skuDetailsList.get(1 - anual);
                            buttonOne.setText(skuDetailsMes.getPrice());
                            Log.i("", "entro get products details");
                            if (!skuDetailsList.isEmpty()) {
                                // Each button launches the flow for the product details captured
                                // from this response; the outcome arrives in the purchase listener
                                // set in onCreate.
                                buttonOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        billingClient.launchBillingFlow(
                                                Subscripcion.this,
                                                BillingFlowParams.newBuilder().setSkuDetails(skuDetailsMes).build()
                                        );
                                    }
                                });
                                // Each button is shown and its progress bar hidden only after its
                                // click listener is set.
                                progressOne.setVisibility(View.INVISIBLE);
                                buttonOne.setVisibility(View.VISIBLE);
                                buttonTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        billingClient.launchBillingFlow(
                                                Subscripcion.this,
                                                BillingFlowParams.newBuilder().setSkuDetails(skuDetailsAnual).build()
                                        );
                                    }
                                });
                                progressTwo.setVisibility(View.INVISIBLE);
                                buttonTwo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
