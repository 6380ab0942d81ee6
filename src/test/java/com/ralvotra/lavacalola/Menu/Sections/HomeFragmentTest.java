/*
 * Exercises the menu's home grid of songs with a local video server, the SQLite playlist and the
 * Firebase Realtime Database. Host.downloaded seeds a song as already downloaded at a playlist
 * position, and Host.startToMenu opens the menu. tapRow clicks a view inside one grid row and
 * returns the latest dialog so the test can press its buttons. Tests cover search, download and
 * delete with their files and playlist rows, offline and declined downloads re-enabling the
 * playlist button, per-month play counts, the landscape delete icon and the gate before the
 * subscription screen.
 */
package com.ralvotra.lavacalola.Menu.Sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ralvotra.lavacalola.DataBase.SQLiteDBHandler;
import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Subscripcion;
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Spanish month names indexed from zero, so the Calendar month plus one, minus one, selects
     * the name. For example, month 7 reads MESES[6], "julio".
     */
    private static final String[] MESES = {"enero", "febrero", "marzo", "abril", "mayo", "junio", "julio",
            "agosto", "septiembre", "octubre", "noviembre", "diciembre"};

    @Before
    public void setUp() {
        Host.setUp();
        // HomeFragment.bandera is static, so it is set to true before each test so that no test
        // depends on the value another test left behind.
        HomeFragment.bandera = true;
    }

    /**
     * Downloaded songs live in the app's private "filesdir" directory under the title with spaces
     * and accents removed, so "La Vaca Lola" is stored as "LaVacaLola.mp4".
     */
    private static File song(String fileName) {
        return new File(Host.context().getDir("filesdir", Context.MODE_PRIVATE), fileName);
    }

    /**
     * Helper that returns the home grid, the RecyclerView that tapRow and the tests read rows and
     * counts from.
     */
    private static RecyclerView grid(Menu menu) {
        return menu.findViewById(R.id.recyclerViewDownloadList);
    }

    private static Dialog tapRow(Menu menu, int position, int viewId) {
        Host.click(Host.row(grid(menu), position), viewId);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void searchNarrowsTheGridAndTapsActOnTheShownSong() throws Exception {
        Host.downloaded(1, "El Rock de la Vaca Lola", 0);
        Host.downloaded(16, "Los Pollitos Dicen", 1);
        Menu menu = Host.startToMenu();
        EditText search = menu.findViewById(R.id.searchBoxVideos).findViewById(R.id.edittext);

        // Matching ignores case: "VACA" finds three songs in the grid, and "pollitos" finds one.
        search.setText("VACA");
        assertEquals(3, grid(menu).getAdapter().getItemCount());
        search.setText("pollitos");
        assertEquals(1, grid(menu).getAdapter().getItemCount());

        // Deleting row 0 of the filtered list removes the Pollitos file and keeps the Vaca Lola
        // file, so the position is taken from the filtered list, not the full one.
        tapRow(menu, 0, R.id.delete_button).findViewById(R.id.yes).performClick();
        assertFalse(song("LosPollitosDicen.mp4").exists());
        assertTrue(song("ElRockdelaVacaLola.mp4").exists());
    }

    @Test
    public void confirmedDownloadComesFromTheVideoHostEntersThePlaylistAndPlays() throws Exception {
        // The video server must be running before the menu starts. Row 1 is a song not yet
        // downloaded, and after its download is confirmed the test polls until the playlist holds
        // one row.
        Host.startVideoServer();
        Menu menu = Host.startToMenu();

        tapRow(menu, 1, R.id.download_button).findViewById(R.id.yes_confirmation).performClick();
        Host.until(() -> new SQLiteDBHandler(Host.context()).GetPlayListData().size() == 1);

        // A file over 1000 bytes shows that real content arrived from the server, and the new
        // playlist row carries song id 2.
        assertTrue(song("LaVacaLolaperdiosucola.mp4").length() > 1000);
        assertEquals(2, ((VideoItem) new SQLiteDBHandler(Host.context()).GetPlayListData().get(0)).id);
        // A finished download also starts the video player and re-enables the menu's playlist
        // button.
        assertEquals(VideoPlayer.class, Host.nextStarted(menu));
        assertTrue(menu.findViewById(R.id.button_playlist).isEnabled());

        // Deleting the same song again empties the playlist, so opening it shows the
        // empty-playlist fragment.
        tapRow(menu, 1, R.id.delete_button).findViewById(R.id.yes).performClick();
        Host.click(menu.getWindow().getDecorView(), R.id.button_playlist);
        assertNotNull(menu.findViewById(R.id.fragment_playlist_empty));
    }

    @Test
    public void offlineDownloadShowsNoInternetAndClosingItUnlocksTheMenu() {
        Menu menu = Host.startToMenu();
        // The network goes off only after the menu has started. Tapping the row itself also asks
        // for confirmation, and confirming while offline shows the no-internet dialog. The
        // playlist button stays disabled until that dialog is closed.
        Host.online(false);

        tapRow(menu, 1, R.id.item_video_song).findViewById(R.id.yes_confirmation).performClick();
        Host.idle();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertEquals("No hay conexión a internet", ((TextView) noInternet.findViewById(R.id.text)).getText().toString());
        assertFalse(menu.findViewById(R.id.button_playlist).isEnabled());

        noInternet.findViewById(R.id.close_no_internet_dialog).performClick();
        assertTrue(menu.findViewById(R.id.button_playlist).isEnabled());
    }

    @Test
    public void declinedDownloadUnlocksTheMenu() {
        Menu menu = Host.startToMenu();

        // Declining the confirmation must re-enable the playlist button that the pending download
        // had disabled.
        tapRow(menu, 1, R.id.item_video_song).findViewById(R.id.no_confirmation).performClick();

        assertTrue(menu.findViewById(R.id.button_playlist).isEnabled());
    }

    @Test
    public void playingADownloadedSongOpensThePlayerAndCountsThePlayOnce() throws Exception {
        // The seeded song sits at grid position 4. Tapping it plays it, and the test then reads
        // its count at a path built from the month name and year, such as
        // vacalola_canciones_<month>_<year>/la_gallina_turuleca.
        Host.downloaded(29, "La Gallina Turuleca", 0);
        Menu menu = Host.startToMenu();

        tapRow(menu, 4, R.id.item_video_song);
        Host.idle();

        assertEquals(VideoPlayer.class, Host.nextStarted(menu));
        Calendar now = Calendar.getInstance();
        int mes = now.get(Calendar.MONTH) + 1;
        // The one-element array lets the anonymous listener hand its result back, because captured
        // locals must be effectively final.
        Integer[] count = new Integer[1];
        FirebaseDatabase.getInstance().getReference("/reproducciones_canciones/vacalola_canciones/vacalola_canciones_"
                + MESES[mes - 1] + "_" + now.get(Calendar.YEAR) + "/la_gallina_turuleca").addListenerForSingleValueEvent(
                new ValueEventListener() {
                    public void onDataChange(DataSnapshot snapshot) { count[0] = snapshot.getValue(Integer.class); }
                    public void onCancelled(DatabaseError error) { }
                });
        // Idling the looper delivers the single-value callback before the assertions. If the value
        // is absent, count[0] stays null.
        Host.idle();
        // Play counts are kept for January and June to December only.
        if (mes == 1 || mes >= 6) {
            assertEquals(Integer.valueOf(1), count[0]);
        } else {
            assertNull(count[0]);
        }
    }

    @Test
    public void deletingADownloadedSongRemovesItsFileAndPlaylistRow() throws Exception {
        // The seeded song with id 12 sits at row 2. Confirming its delete must remove both its
        // file and its playlist row.
        Host.downloaded(12, "La Vaca Lola", 0);
        Menu menu = Host.startToMenu();

        tapRow(menu, 2, R.id.delete_button).findViewById(R.id.yes).performClick();

        assertFalse(song("LaVacaLola.mp4").exists());
        assertTrue(new SQLiteDBHandler(Host.context()).GetPlayListData().isEmpty());
    }

    @Test
    @Config(qualifiers = "w731dp-h411dp-land")
    public void landscapeCardShowsItsWholeDeleteIconWhichDeletesTheSong() throws Exception {
        Host.downloaded(12, "La Vaca Lola", 0);
        Menu menu = Host.startToMenu();
        View delete = grid(menu).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete_button);
        Rect shown = new Rect();

        assertTrue(delete.getGlobalVisibleRect(shown));
        assertEquals(delete.getHeight(), shown.height());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(song("LaVacaLola.mp4").exists());
    }

    @Test
    public void lockedSongAsksTheParentalGateThenOpensTheSubscription() throws Exception {
        // Row 5 is a song that asks for the gate. Answering the gate opens the subscription screen
        // and dismisses the gate dialog.
        Menu menu = Host.startToMenu();

        Dialog gate = tapRow(menu, 5, R.id.item_video_song);
        Host.answerParentalGate(gate);

        assertEquals(Subscripcion.class, Host.nextStarted(menu));
        assertFalse(gate.isShowing());
    }
}
