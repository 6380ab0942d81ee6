/*
 * Checks that SQLiteDBHandler keeps the playlist table sorted by playlistPosition. It also checks
 * that an update moving a song and a delete removing it both show up in the next read through
 * Host.playlistTitles.
 */
package com.ralvotra.lavacalola.DataBase;

import static org.junit.Assert.assertEquals;

import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SQLiteDBHandlerTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own handler on the
     * Robolectric application context.
     */
    private final SQLiteDBHandler db = new SQLiteDBHandler(Host.context());

    private void add(int id, String title, int position) {
        VideoItem item = new VideoItem();
        item.id = id;
        item.title = title;
        item.playlistPosition = position;
        db.AddData(item);
    }

    @Test
    public void playlistComesInPositionOrderAndFollowsUpdatesAndDeletes() {
        add(1, "Uno", 2);
        add(12, "Dos", 0);
        add(16, "Tres", 1);
        // Read back by position, the rows give 0 "Dos", 1 "Tres", 2 "Uno", whatever order they
        // were inserted in.
        assertEquals(List.of("Dos", "Tres", "Uno"), Host.playlistTitles());

        // Index 2 of the position-sorted list is "Uno".
        VideoItem uno = (VideoItem) db.GetPlayListData().get(2);
        // The value -1 sorts before 0, so this update should move "Uno" to the front. UpdateData
        // is expected to report one changed row.
        uno.playlistPosition = -1;
        assertEquals(1, db.UpdateData(uno));
        assertEquals(List.of("Uno", "Dos", "Tres"), Host.playlistTitles());

        db.DeleteData(uno);
        assertEquals(List.of("Dos", "Tres"), Host.playlistTitles());
    }
}
