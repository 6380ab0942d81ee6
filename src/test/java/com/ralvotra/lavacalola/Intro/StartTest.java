package com.ralvotra.lavacalola.Intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    @Test
    public void startReachesTheMenuWithTheAlbumAndLocksSubscriptionSongs() {
        Menu menu = Host.startToMenu();

        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE,
                MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
        assertTrue(Menu.quitarAds);
        assertEquals(1, MainActivity.bloqueoPlayList);
        RecyclerView grid = menu.findViewById(R.id.recyclerViewDownloadList);
        assertEquals(7, grid.getAdapter().getItemCount());
        TextView title = Host.row(grid, 0).findViewById(R.id.title_song);
        assertEquals("El Rock de la Vaca Lola", title.getText().toString());
        assertEquals(android.view.View.VISIBLE, Host.row(grid, 5).findViewById(R.id.lock_button).getVisibility());
        assertEquals(android.view.View.VISIBLE, Host.row(grid, 5).findViewById(R.id.thumbnail_gris).getVisibility());
    }
}
