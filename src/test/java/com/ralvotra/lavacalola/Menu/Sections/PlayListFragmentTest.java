/*
 * Tests the playlist screen opened from the menu: playing in order, at random or from a tapped
 * row, reordering by drag, the empty state and locked rows. Songs are seeded through
 * Host.downloaded with their positions. Each play is checked through the activity the menu starts
 * next and through static DataBase fields: isPlayList, isRandom and playListPosition. Since those
 * fields are static, one test leaves a stale position on purpose to see it replaced.
 */
package com.ralvotra.lavacalola.Menu.Sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Subscripcion;
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayListFragmentTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    /**
     * Clicks the menu's playlist button and returns the list from the playlist fragment that
     * replaces the grid.
     */
    private static RecyclerView openPlaylist(Menu menu) {
        Host.click(menu.getWindow().getDecorView(), R.id.button_playlist);
        return menu.findViewById(R.id.recyclerViewPlayList);
    }

    @Test
    public void playlistPlaysInOrderAtRandomAndFromATappedRowThenBackShowsTheSongs() throws Exception {
        Host.downloaded(1, "Uno", 0);
        Host.downloaded(12, "Dos", 1);
        Host.downloaded(16, "Tres", 2);
        Menu menu = Host.startToMenu();
        RecyclerView list = openPlaylist(menu);
        assertEquals(3, list.getAdapter().getItemCount());

        Host.click(menu.getWindow().getDecorView(), R.id.play_button);
        assertEquals(VideoPlayer.class, Host.nextStarted(menu));
        // Playing in order starts at position 0 with the playlist flag set.
        assertTrue(DataBase.isPlayList);
        assertEquals(0, DataBase.playListPosition);

        Host.click(menu.getWindow().getDecorView(), R.id.random_button);
        assertEquals(VideoPlayer.class, Host.nextStarted(menu));
        assertTrue(DataBase.isRandom);

        Host.click(Host.row(list, 2), R.id.item_playlist);
        assertEquals(VideoPlayer.class, Host.nextStarted(menu));
        // Tapping row 2 starts playback at that row's position.
        assertEquals(2, DataBase.playListPosition);

        // Back from the playlist must return to the song grid.
        menu.onBackPressed();
        Host.idle();
        assertNotNull(menu.findViewById(R.id.recyclerViewDownloadList));
    }

    @Test
    public void randomOnASingleSongPlaysItWhateverAnEarlierLongerListLeft() throws Exception {
        Host.downloaded(12, "Dos", 0);
        // A position of 2, left from a longer list, is out of range for a single song. Random play
        // must set it to 0 rather than reuse it.
        DataBase.playListPosition = 2;
        Menu menu = Host.startToMenu();
        openPlaylist(menu);

        Host.click(menu.getWindow().getDecorView(), R.id.random_button);

        assertEquals(VideoPlayer.class, Host.nextStarted(menu));
        assertEquals(0, DataBase.playListPosition);
    }

    @Test
    public void dragSwapsTwoRowsAndSavesTheOrder() throws Exception {
        Host.downloaded(1, "Uno", 0);
        Host.downloaded(12, "Dos", 1);
        Menu menu = Host.startToMenu();
        // Host.layout lays out the list so that view holders exist for positions 0 and 1 before
        // onMove is called directly.
        RecyclerView list = Host.layout(openPlaylist(menu));
        PlayListFragment fragment = (PlayListFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Calling the drag callback's onMove swaps the two rows and stores the new order, so
        // "Uno", "Dos" is read back as "Dos", "Uno".
        fragment.simpleCallback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));

        assertEquals(List.of("Dos", "Uno"), Host.playlistTitles());
    }

    @Test
    public void noDownloadsShowsTheEmptyPlaylist() {
        Menu menu = Host.startToMenu();

        openPlaylist(menu);

        assertNotNull(menu.findViewById(R.id.fragment_playlist_empty));
    }

    @Test
    public void lockedRowIsGreyedAndGatedWithoutSubscription() throws Exception {
        // With song 1001 seeded and no subscription, MainActivity.bloqueoPlayList is 1. The row
        // shows its grey thumbnail overlay, and tapping it leads through the gate to the
        // subscription screen.
        Host.downloaded(1001, "Lluvia", 0);
        Menu menu = Host.startToMenu();
        assertEquals(1, MainActivity.bloqueoPlayList);
        View row = Host.row(openPlaylist(menu), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.thumbnail_gris_play_list).getVisibility());

        Host.click(row, R.id.item_playlist);
        Host.answerParentalGate(ShadowDialog.getLatestDialog());

        assertEquals(Subscripcion.class, Host.nextStarted(menu));
    }
}
