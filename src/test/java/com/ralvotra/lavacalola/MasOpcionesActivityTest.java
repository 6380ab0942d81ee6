/*
 * Drives the more-options screen under Robolectric. Each test starts at the menu, presses its
 * more-options button and works on the activity that follows. The screen is a two-page ViewPager,
 * and the page helper selects a page and lets the looper settle before views are looked up. Tests
 * check the page titles, the intents that the help buttons fire, the parental gate in front of
 * mail, WhatsApp and app links, offline dialogs, the landscape layout and the more-apps search
 * filter.
 */
package com.ralvotra.lavacalola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvotra.lavacalola.Menu.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MasOpcionesActivityTest {

    private Menu menu;
    private MasOpcionesActivity options;

    /**
     * The order matters here. The menu must exist before its button can be clicked. The result of
     * Host.follow(menu) is cast to MasOpcionesActivity, so if the button led anywhere else, every
     * test would fail with a ClassCastException.
     */
    @Before
    public void setUp() {
        Host.setUp();
        menu = Host.startToMenu();
        Host.click(menu.getWindow().getDecorView(), R.id.button_more_options);
        options = (MasOpcionesActivity) Host.follow(menu);
    }

    /**
     * Returns the pager itself rather than the page, so findViewById on the result searches every
     * page the pager currently holds. Selecting the index and idling first makes sure the wanted
     * page is attached and laid out before the lookup.
     */
    private View page(int index) {
        ViewPager pager = options.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        Host.idle();
        return pager;
    }

    @Test
    public void moreOptionsPagesAreHelpAndMoreApps() {
        ViewPager pager = options.findViewById(R.id.view_pager);
        // There are exactly two pages. Index 0, "Ayuda", holds the social and contact buttons, and
        // index 1, "Más apps", holds the app list.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Ayuda", pager.getAdapter().getPageTitle(0));
        assertEquals("Más apps", pager.getAdapter().getPageTitle(1));
        assertTrue(page(0).findViewById(R.id.btn_facebook).isShown());
        assertTrue(page(1).findViewById(R.id.recyclerViewMoreAppList).isShown());
    }

    @Test
    public void helpLinksOpenTheirPagesAndTheMailPanelIsGated() {
        Host.click(page(0), R.id.btn_youtube);
        Intent link = shadowOf(options).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", link.getDataString());

        Host.click(page(0), R.id.pnlmail);
        // Nothing is started by the mail click alone. The chooser appears only after the latest
        // dialog, the parental gate, is answered.
        assertEquals(null, shadowOf(options).getNextStartedActivity());
        Host.answerParentalGate(ShadowDialog.getLatestDialog());
        Intent chooser = shadowOf(options).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, so the ACTION_SEND action has to be
        // read from that inner intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * The qualifier gives a 640 by 360 dp landscape screen. Native graphics mode makes
     * getGlobalVisibleRect return laid-out bounds. The floating no-ads button must be visible and
     * must not intersect any of the five link buttons on page 0.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noAdsButtonCoversNoLinkButtonInLandscape() {
        Rect offer = new Rect();
        assertTrue(options.findViewById(R.id.fab).getGlobalVisibleRect(offer));
        for (int link : new int[]{R.id.btn_facebook, R.id.btn_instagram, R.id.btn_tik, R.id.btn_youtube, R.id.btn_web}) {
            Rect button = new Rect();
            page(0).findViewById(link).getGlobalVisibleRect(button);
            assertFalse(Rect.intersects(offer, button));
        }
    }

    @Test
    public void contactPanelsOfflineShowNoInternetAndEachDialogClosesItself() {
        // With the network reported as off, both contact panels open a dialog instead of starting
        // an activity. The second click comes while the first dialog is still up, so two dialogs
        // are showing at once.
        Host.online(false);

        Host.click(page(0), R.id.pnlwhatsapp);
        Dialog first = ShadowDialog.getLatestDialog();
        Host.click(page(0), R.id.pnlmail);

        TextView text = first.findViewById(R.id.text);
        assertEquals("No hay conexión a internet", text.getText().toString());
        // Closing the first dialog must leave the later one showing, which shows that each close
        // button dismisses only its own dialog.
        first.findViewById(R.id.close_no_internet_dialog).performClick();
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void whatsAppPanelLeadsThroughTheGateToRegistrationWhichNeedsEveryField() throws Exception {
        // The mail gate is passed first and its chooser intent is drained, so the WhatsApp gate
        // runs after an earlier gate has already been used and its intent consumed.
        Host.click(page(0), R.id.pnlmail);
        Host.answerParentalGate(ShadowDialog.getLatestDialog());
        shadowOf(options).getNextStartedActivity();
        Host.click(page(0), R.id.pnlwhatsapp);
        Host.answerParentalGate(ShadowDialog.getLatestDialog());
        // The WhatsApp gate leads to a registration activity whose phone prefix field starts
        // filled with "+57".
        Activity registro = Host.follow(menu);
        View form = registro.getWindow().getDecorView();
        assertEquals("+57", ((EditText) registro.findViewById(R.id.indicativo)).getText().toString());

        ((EditText) registro.findViewById(R.id.nombre_apellido)).setText("Ana Pérez");
        // With only the name filled, the next button toasts that the email is missing. The email
        // field is checked before any later field.
        Host.click(form, R.id.itemSiguiente);
        assertEquals("Escribe tu correo electrónico", ShadowToast.getTextOfLatestToast());
        ((EditText) registro.findViewById(R.id.correo)).setText("ana@example.com");
        ((EditText) registro.findViewById(R.id.celular)).setText("3001234567");
        Host.click(form, R.id.terminos);
        Host.click(form, R.id.itemSiguiente);
        // Every text field and the terms box are set, but the data-treatment box is still
        // unticked. The form is still blocked: a toast appears and no activity starts.
        assertEquals("Acepta el tratamiento de datos", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(registro).getNextStartedActivity());

        Host.click(form, R.id.tratamiento);
        Host.click(form, R.id.itemSiguiente);
        Intent chat = shadowOf(registro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        Uri link = chat.getData();
        assertEquals("wa.me", link.getHost());
        // Once every field and both boxes are set, an ACTION_VIEW to wa.me starts. Its text
        // parameter joins name, email and prefix plus phone, so "+57" and "3001234567" appear as
        // "+57 3001234567".
        assertTrue(link.getQueryParameter("text").contains("Ana Pérez, correo: ana@example.com, celular: +57 3001234567"));
    }

    @Test
    public void moreAppsSearchAndTheGatedLinkUseTheShownApp() {
        // Index 1 in the fragment manager's list is taken as the more-apps fragment. Detaching and
        // re-attaching it rebuilds its view, so the list is bound again before its count is read.
        Fragment moreApps = options.getSupportFragmentManager().getFragments().get(1);
        options.getSupportFragmentManager().beginTransaction().detach(moreApps).commitNow();
        options.getSupportFragmentManager().beginTransaction().attach(moreApps).commitNow();
        RecyclerView apps = page(1).findViewById(R.id.recyclerViewMoreAppList);
        // Unfiltered there are three apps. Typing "colorea" in the search box narrows the list to
        // one, so row 0 is then that app.
        assertEquals(3, apps.getAdapter().getItemCount());

        ((EditText) page(1).findViewById(R.id.searchBoxApps).findViewById(R.id.edittext)).setText("colorea");
        assertEquals(1, apps.getAdapter().getItemCount());
        Host.click(Host.row(apps, 0), R.id.lyt_parent_app);
        Host.answerParentalGate(ShadowDialog.getLatestDialog());

        // The gated link opens the address of the app shown in the filtered row.
        assertEquals("https://examplekids.example/apps/colorea", shadowOf(options).getNextStartedActivity().getDataString());
    }
}
