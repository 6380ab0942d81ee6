/*
 * Launches the intro as the launcher would, lets time pass, and checks its hand-off to the splash.
 * It also checks the ad settings, purchase flags and analytics event the intro sets up. It then
 * follows the splash to the menu, lays out every row of the song grid and prints each title with
 * its lock state. The test expects seven songs, with the first five free and the last two locked
 * and greyed.
 */
package com.ralvotra.lavacalola.Intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher does; prints what the menu shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void introFadesToTheSplashThenTheMenuShowsTheAlbumWithSubscriptionSongsLocked() {
        Host.setUp();
        MainActivity intro = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After 3300 ms the intro is expected to have finished with a fade-in transition.
        Host.wait(3300);
        assertTrue(intro.isFinishing());
        assertEquals(android.R.anim.fade_in, shadowOf(intro).getPendingTransitionEnterAnimationResourceId());
        // Ad requests are expected to be tagged as child-directed.
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE,
                MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
        assertTrue(Menu.quitarAds);
        // The playlist lock flag is expected to be 1 on a fresh start with no purchases.
        assertEquals(1, MainActivity.bloqueoPlayList);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("vacalola_inicio_aplicacion")));

        Splash splash = (Splash) Host.follow(intro);
        // The 2000 ms wait covers Splash's 1500 ms delay before the menu starts.
        Host.wait(2000);
        Menu menu = (Menu) Host.follow(splash);

        RecyclerView grid = menu.findViewById(R.id.recyclerViewDownloadList);
        assertEquals(7, grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = Host.row(grid, i);
            boolean locked = row.findViewById(R.id.lock_button).getVisibility() == View.VISIBLE;
            System.out.println("Menu song: " + ((TextView) row.findViewById(R.id.title_song)).getText() + (locked ? " (locked)" : ""));
            // Positions 5 and 6 are expected to be locked, and 0 to 4 open.
            assertEquals(i >= 5, locked);
            assertEquals(i >= 5, row.findViewById(R.id.thumbnail_gris).getVisibility() == View.VISIBLE);
        }
        // The first song in the grid is checked by its exact title.
        assertEquals("El Rock de la Vaca Lola", ((TextView) Host.row(grid, 0).findViewById(R.id.title_song)).getText().toString());
    }
}
