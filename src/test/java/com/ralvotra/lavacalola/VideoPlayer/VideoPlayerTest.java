/*
 * Robolectric tests that drive the video player from the playlist screen. Each test stores songs
 * through Host, opens the menu, taps a playlist row and takes the VideoPlayer that starts. It then
 * checks the URI, state and listeners recorded by the VideoView shadow, whether the controls show
 * or hide after simulated waits, and what exiting starts or leaves queued.
 */
package com.ralvotra.lavacalola.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.MainActivity2;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Set when the playlist is opened; the exit test reads it to tap the playlist again while a
     * player is already open.
     */
    private Menu menu;

    @Before
    public void setUp() {
        Host.setUp();
    }

    /** Downloads these songs, opens the playlist and taps the row at position. */
    private VideoPlayer playFromPlaylist(int position, Object... idsAndTitles) throws Exception {
        // Arguments alternate id then title, so an odd count throws ArrayIndexOutOfBoundsException
        // and a wrong type throws ClassCastException; i / 2 passes each pair's position 0, 1, 2.
        for (int i = 0; i < idsAndTitles.length; i += 2) {
            Host.downloaded((Integer) idsAndTitles[i], (String) idsAndTitles[i + 1], i / 2);
        }
        menu = Host.startToMenu();
        Host.click(menu.getWindow().getDecorView(), R.id.button_playlist);
        RecyclerView list = menu.findViewById(R.id.recyclerViewPlayList);
        Host.click(Host.row(list, position), R.id.item_playlist);
        return (VideoPlayer) Host.follow(menu);
    }

    private static ShadowVideoView video(VideoPlayer player) {
        // The cast to VideoViewToy lets shadowOf return Robolectric's ShadowVideoView, which
        // records the URI, state and completion listener.
        return shadowOf((VideoViewToy) player.findViewById(R.id.videoView));
    }

    private static String playing(VideoPlayer player) {
        String uri = video(player).getVideoURIString();
        // Keeps what follows the last slash, so a URI ending in /Uno.mp4 gives Uno.mp4; with no
        // slash, lastIndexOf is -1 and the whole string is kept.
        return uri.substring(uri.lastIndexOf('/') + 1);
    }

    @Test
    public void playerPlaysPausesAndStepsBothWaysThroughThePlaylistWithABanner() throws Exception {
        VideoPlayer player = playFromPlaylist(0, 1, "Uno", 12, "Dos", 16, "Tres");
        View screen = player.getWindow().getDecorView();
        assertEquals("Uno.mp4", playing(player));
        assertTrue(((ViewGroup) player.findViewById(R.id.videoplayer_banner)).getChildAt(0) instanceof AdView);

        Host.click(screen, R.id.play_stop_video_button);
        assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
        Host.click(screen, R.id.play_stop_video_button);
        assertEquals(ShadowVideoView.PAUSE, video(player).getCurrentVideoState());

        Host.click(screen, R.id.next_button);
        assertEquals("Dos.mp4", playing(player));
        // Back wraps: one step from Dos gives Uno, and the next step passes the first entry and
        // lands on the last, Tres.
        Host.click(screen, R.id.back_button);
        Host.click(screen, R.id.back_button);
        assertEquals("Tres.mp4", playing(player));
    }

    @Test
    public void completionPlaysTheNextSongAndTheEndOfTheListClosesThePlayer() throws Exception {
        VideoPlayer player = playFromPlaylist(0, 1, "Uno", 12, "Dos");

        // The shadow holds the listener the player registered, so calling it with null acts as a
        // video ending without real playback.
        video(player).getOnCompletionListener().onCompletion(null);
        assertEquals("Dos.mp4", playing(player));
        video(player).getOnCompletionListener().onCompletion(null);
        // Completion on the last entry has no song to go on to, and the player is expected to
        // finish.
        assertTrue(player.isFinishing());
    }

    @Test
    public void lockedSongsArePassedOverWithoutSubscription() throws Exception {
        VideoPlayer player = playFromPlaylist(0, 1, "Uno", 1001, "Lluvia", 12, "Dos");

        // Completion after Uno is expected to skip the middle entry, Lluvia, and land on Dos.
        video(player).getOnCompletionListener().onCompletion(null);

        assertEquals("Dos.mp4", playing(player));
    }

    @Test
    public void controlsHideAfterFiveSecondsAndComeBackOnATap() throws Exception {
        VideoPlayer player = playFromPlaylist(0, 1, "Uno");
        View controls = player.findViewById(R.id.control_video);
        assertEquals(View.VISIBLE, controls.getVisibility());

        // Waits 100 ms beyond five seconds so the hide falls within the waited time.
        Host.wait(5100);
        assertEquals(View.GONE, controls.getVisibility());
        player.findViewById(R.id.layout_video).performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void exitAfterTheFourthPlayOffersTheNoAdsPurchase() throws Exception {
        VideoPlayer player = playFromPlaylist(0, 1, "Uno");
        RecyclerView list = menu.findViewById(R.id.recyclerViewPlayList);
        // The first play came from playFromPlaylist, so these taps make plays 2, 3 and 4; exit is
        // then pressed on the player taken after them.
        for (int play = 2; play <= 4; play++) {
            Host.click(Host.row(list, 0), R.id.item_playlist);
        }
        player = (VideoPlayer) Host.follow(menu);

        Host.click(player.getWindow().getDecorView(), R.id.exit_button);

        assertTrue(player.isFinishing());
        assertEquals(MainActivity2.class, Host.nextStarted(player));
    }

    @Test
    public void closedPlayerLeavesNoTaskBehind() throws Exception {
        Host.downloaded(1, "Uno", 0);
        menu = Host.startToMenu();
        Host.click(menu.getWindow().getDecorView(), R.id.button_playlist);
        Host.click(Host.row(menu.findViewById(R.id.recyclerViewPlayList), 0), R.id.item_playlist);
        // Built with ActivityController from the intent the menu started, so the test can drive
        // pause, stop and destroy itself.
        ActivityController<VideoPlayer> player = Robolectric.buildActivity(VideoPlayer.class,
                shadowOf(menu).getNextStartedActivity()).setup();

        Host.click(player.get().getWindow().getDecorView(), R.id.exit_button);
        player.pause().stop().destroy();
        // Waits past the five-second hide delay, so a hide callback that outlived destroy would
        // still show as scheduled.
        Host.wait(6000);

        // The paused main looper reports Duration.ZERO only when nothing is scheduled, so any
        // leftover callback fails this.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void videoViewKeepsTheVideosAspectRatio() {
        VideoViewToy view = new VideoViewToy(Host.context());
        int exactly1000 = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);

        view.setVideoSize(1920, 1080);
        view.measure(exactly1000, exactly1000);
        assertEquals(1000, view.getMeasuredWidth());
        // 1920x1080 at 1000 wide gives 1000 * 1080 / 1920 = 562.5, cut to 562.
        assertEquals(562, view.getMeasuredHeight());

        view.setVideoSize(500, 1000);
        view.measure(exactly1000, exactly1000);
        // Portrait 500x1000 fills the 1000 height, and width is 1000 * 500 / 1000 = 500.
        assertEquals(500, view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());
    }
}
