/*
 * Runs a single-product in-app purchase screen on the Play Billing client. onCreate wires two
 * buttons, builds the shared static billingClient with a purchase listener, then connects. Once
 * setup succeeds, getProductDetails queries the "no_publicidad" SKU and turns the itemPrice2
 * button into a launcher for the billing flow. Purchases that arrive through the listener, or that
 * the onResume query finds, go to verifyPayment when they are purchased and not yet acknowledged.
 * verifyPayment acknowledges them and, on success, sets flags on this activity's menu and
 * videoPlayer objects.
 */
package com.ralvotra.lavacalola;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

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
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance. getProductDetails sets it true and triggers one
     * extra connection while it is false, and the fab2 handler resets it to false.
     */
    static boolean bandera;
    /**
     * Static and reassigned in each onCreate, so it holds the client built by the most recently
     * created instance.
     */
    public static BillingClient billingClient;
    /**
     * Fresh objects for each activity instance; this class only writes their flags, from the
     * billing callbacks.
     */
    Menu menu = new Menu();
    VideoPlayer videoPlayer = new VideoPlayer();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        this.findViewById(R.id.fab2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The animation starts first, and the 100 ms delay lets it begin before the next
                // activity opens.
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity2.this.getBaseContext(), R.anim.on_click));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Clearing the flag means the next product-details response triggers one
                        // reconnection again.
                        MainActivity2.bandera = false;
                        Intent intent = new Intent(MainActivity2.this, Menu.class);
                        MainActivity2.this.startActivity(intent);
                    }
                }, 100);
            }
        });
        // This is the listener until product details arrive: it opens Splash2 and finishes this
        // activity. getProductDetails replaces it once a SKU comes back.
        this.findViewById(R.id.itemPrice2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(MainActivity2.this, Splash2.class);
                        MainActivity2.this.startActivity(intent);
                        MainActivity2.this.finish();
                    }
                }, 100);
            }
        });
        // The library requires enablePendingPurchases before the client can be built. The listener
        // receives the results of launchBillingFlow.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                Log.i(billingResult.getResponseCode() + "", "entro on purchases update code");
                // Response code 0 is OK. On errors the purchase list can be null, so both are
                // checked.
                if (billingResult.getResponseCode() == 0 && list != null) {
                    for (Purchase next : list) {
                        Log.i(next.getPurchaseState() + "", "entro on purchases update state");
                        // State 1 is PURCHASED, so pending purchases are skipped. Only
                        // unacknowledged ones are acknowledged, with a toast and a restart.
                        if (next.getPurchaseState() == 1 && !next.isAcknowledged()) {
                            MainActivity2.this.verifyPayment(next);
                            Log.i("entro sub purState", next.getPurchaseState() + "");
                            Toast.makeText(MainActivity2.this, "Gracias por tu compra. La aplicación se reiniciará en breve", Toast.LENGTH_SHORT).show();
                            MainActivity2.this.findViewById(R.id.fab2).setVisibility(View.INVISIBLE);
                            // After 2200 ms the intro MainActivity starts. This activity is not
                            // finished here.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Log.i("", "entro recargar aplicacion");
                                    Intent intent = new Intent(MainActivity2.this, MainActivity.class);
                                    MainActivity2.this.startActivity(intent);
                                }
                            }, 2200);
                        }
                    }
                }
                // Code 7 is ITEM_ALREADY_OWNED. It sets the same three flags as a successful
                // acknowledgement, without calling acknowledgePurchase.
                if (billingResult.getResponseCode() == 7) {
                    MainActivity2.this.menu.quitarBoton = true;
                    MainActivity2.this.menu.quitarAds = false;
                    MainActivity2.this.videoPlayer.quitarAds = false;
                    Log.i(MainActivity2.this.menu.quitarAds + "", "entro on purchases update verify OWNED");
                }
            }
        }).build();
        connectToGooglePlayBilling();
    }

    public void onResume() {
        super.onResume();
        // Re-checks owned in-app purchases each time the activity returns to the foreground, so a
        // completed but unacknowledged purchase is picked up again.
        billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() != 0) {
                    if (billingResult.getResponseCode() == 7) {
                        MainActivity2.this.menu.quitarBoton = true;
                        MainActivity2.this.menu.quitarAds = false;
                        MainActivity2.this.videoPlayer.quitarAds = false;
                        Log.i(MainActivity2.this.menu.quitarAds + "", "entro on resume");
                    }
                } else {
                    // The list is only iterated when the response code is OK.
                    for (Purchase next : list) {
                        if (next.getPurchaseState() == 1 && !next.isAcknowledged()) {
                            MainActivity2.this.verifyPayment(next);
                        }
                    }
                }
            }
        });
    }

    /**
     * Setup is asynchronous. Product details are requested only from onBillingSetupFinished, and
     * only when the result is OK.
     */
    public void connectToGooglePlayBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingServiceDisconnected() {
                // A lost connection immediately starts a new one.
                MainActivity2.this.connectToGooglePlayBilling();
                Log.i("", "entro onBillingServiceDisconnected");
            }

            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    MainActivity2.this.getProductDetails();
                    Log.i("", "entro connect to google play");
                }
            }
        });
    }

    /**
     * The state check is repeated here, so callers need not check first. The flags change only in
     * the callback, after Play returns OK for the acknowledgement.
     */
    void verifyPayment(Purchase purchase) {
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgePurchaseResponseListener() {
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        MainActivity2.this.menu.quitarBoton = true;
                        MainActivity2.this.menu.quitarAds = false;
                        MainActivity2.this.videoPlayer.quitarAds = false;
                        Log.i(MainActivity2.this.menu.quitarAds + "", "entro quito ads");
                    }
                }
            });
        }
    }

    /**
     * Requests details for a single in-app SKU ID.
     */
    private void getProductDetails() {
        final List<String> arrayList = new ArrayList<>();
        arrayList.add("no_publicidad");
        final Activity activity = this;
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(arrayList).setType("inapp").build(), new SkuDetailsResponseListener() {
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // On a non-OK or null response the button keeps its Splash2 listener and the
                // progress bar stays visible.
                if (billingResult.getResponseCode() != 0 || list == null) {
                    return;
                }
                // Example: the first response arrives with bandera false, so it becomes true and a
                // new connection starts. That setup calls this method again, and this time the
                // branch is skipped.
                if (!MainActivity2.bandera) {
                    MainActivity2.bandera = true;
                    Log.i(MainActivity2.bandera + "", "entro bandera");
                    MainActivity2.this.connectToGooglePlayBilling();
                }
                Button button = activity.findViewById(R.id.itemPrice2);
                ProgressBar progressBar = activity.findViewById(R.id.cargando);
                // With an empty list, skuDetails is null and the button text stays "Recargar".
                final SkuDetails skuDetails = list.isEmpty() ? null : list.get(0);
                button.setText("Recargar");
                if (skuDetails != null) {
                    button.setText(skuDetails.getPrice());
                }
                Log.i("", "entro get products details");
                // The listener swap and the visibility change happen only when at least one SKU
                // came back. Otherwise the progress bar remains and the old click handler stays.
                if (!list.isEmpty()) {
                    button.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Uses the first returned SKU, which is non-null inside this branch.
                            BillingFlowParams build = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            // The outcome is delivered to the onPurchasesUpdated listener set in
                            // onCreate.
                            MainActivity2.billingClient.launchBillingFlow(activity, build);
                        }
                    });
                    progressBar.setVisibility(View.INVISIBLE);
                    button.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
