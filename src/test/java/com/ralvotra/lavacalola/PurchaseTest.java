/*
 * Covers the two purchase screens reached from the menu: the no-ads offer behind the floating
 * button and the subscription plans behind a locked song. BillingClient.testPurchasedSkus decides
 * which products count as bought. A test adds a product id before pressing buy to get a purchase,
 * and leaves the set empty for a cancelled one. Results are read from static flags on Menu,
 * MainActivity and HomeListAdapter and from the activity started next. Host.wait gives billing
 * callbacks and delayed navigation time to run.
 */
package com.ralvotra.lavacalola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Adapters.HomeListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private Menu menu;

    @Before
    public void setUp() {
        Host.setUp();
        menu = Host.startToMenu();
    }

    /**
     * Opens the no-ads offer through the menu's floating button and casts the activity that
     * follows to MainActivity2.
     */
    private MainActivity2 noAdsOffer() {
        Host.click(menu.getWindow().getDecorView(), R.id.fab);
        return (MainActivity2) Host.follow(menu);
    }

    /**
     * Row 5 of the grid asks for the gate, and passing it leads to the subscription screen.
     */
    private Subscripcion subscription() {
        RecyclerView grid = menu.findViewById(R.id.recyclerViewDownloadList);
        Host.click(Host.row(grid, 5), R.id.item_video_song);
        Host.answerParentalGate(ShadowDialog.getLatestDialog());
        return (Subscripcion) Host.follow(menu);
    }

    private static String text(Activity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void noAdsOfferShowsThePriceAndACancelledPurchaseLeavesAdsOn() throws Exception {
        MainActivity2 offer = noAdsOffer();
        assertEquals("US$ 2.99", text(offer, R.id.itemPrice2));
        // The loading indicator is hidden once the price is on the button.
        assertEquals(View.INVISIBLE, offer.findViewById(R.id.cargando).getVisibility());

        Host.click(offer.getWindow().getDecorView(), R.id.itemPrice2);
        // With nothing marked as bought, pressing buy leaves Menu.quitarAds true and starts no
        // activity.
        Host.wait(3000);
        assertTrue(Menu.quitarAds);
        assertNull(shadowOf(offer).getNextStartedActivity());

        // The close button returns to the menu after a short wait.
        Host.click(offer.getWindow().getDecorView(), R.id.fab2);
        Host.wait(200);
        assertEquals(Menu.class, Host.nextStarted(offer));
    }

    @Test
    public void boughtNoAdsIsAcknowledgedTurnsAdsOffAndRestartsTheApp() throws Exception {
        MainActivity2 offer = noAdsOffer();
        BillingClient.testPurchasedSkus.add("no_publicidad");

        Host.click(offer.getWindow().getDecorView(), R.id.itemPrice2);
        // A bought no_publicidad sets Menu.quitarAds to false and Menu.quitarBoton to true, then
        // restarts from MainActivity.
        Host.wait(2300);

        assertFalse(Menu.quitarAds);
        assertTrue(Menu.quitarBoton);
        assertEquals(MainActivity.class, Host.nextStarted(offer));
    }

    @Test
    public void reloadOpensTheNoAdsOfferAgainAfterTheSecondSplash() throws Exception {
        // After 2000 ms, Splash2 is finishing and has started the no-ads offer.
        Activity splash = Host.start(new android.content.Intent(Host.context(), Splash2.class));
        Host.wait(2000);

        assertTrue(splash.isFinishing());
        assertEquals(MainActivity2.class, Host.nextStarted(splash));
    }

    @Test
    public void subscriptionShowsEachPlansPriceOnItsButtonAndACancelledOneStaysLocked() throws Exception {
        Subscripcion plans = subscription();
        assertEquals("US$ 1.99", text(plans, R.id.subs_un_mes));
        assertEquals("US$ 14.99", text(plans, R.id.subs_un_ano));

        Host.click(plans.getWindow().getDecorView(), R.id.subs_un_mes);
        Host.wait(3000);
        // A cancelled monthly plan leaves bloqueoPlayList at 1, the same value the playlist test
        // sees for a locked row.
        assertEquals(1, MainActivity.bloqueoPlayList);

        Host.click(plans.getWindow().getDecorView(), R.id.salir_subscripcion);
        Host.wait(200);
        assertEquals(Menu.class, Host.nextStarted(plans));
    }

    @Test
    public void boughtYearIsAcknowledgedAndUnlocksTheSongs() throws Exception {
        Subscripcion plans = subscription();
        BillingClient.testPurchasedSkus.add("sub_anual");

        Host.click(plans.getWindow().getDecorView(), R.id.subs_un_ano);
        Host.wait(2300);

        // A bought sub_anual sets bloqueoPlayList to 2, clears HomeListAdapter.switchCanciones and
        // restarts from MainActivity.
        assertEquals(2, MainActivity.bloqueoPlayList);
        assertFalse(HomeListAdapter.switchCanciones);
        assertEquals(MainActivity.class, Host.nextStarted(plans));
    }
}
