/*
 * Runs DownloadService directly against the local video server, with the test itself as the
 * delegate that receives its callbacks. A song carries two source addresses. setUp points vimeoURL
 * at a missing file and kvcURL at a real one, so by default the download must fall back to the
 * second. Callbacks record the finished title, the failure text and cancellation in fields. Every
 * test polls the task until its AsyncTask status is FINISHED before asserting.
 */
package com.ralvotra.lavacalola.Utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.AsyncTask;

import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest implements DownloadService.AsyncResponse {

    /**
     * These stay null or false unless the service calls back, so after FINISHED a null finished
     * means FinishDownload never ran.
     */
    private String finished = null;
    private String failure = null;
    private boolean cancelled = false;
    private Menu menu;
    private final VideoItem song = new VideoItem();

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Host.startVideoServer();
        menu = Host.startToMenu();
        song.id = 12;
        song.title = "La Vaca Lola";
        song.vimeoURL = "https://localhost:8443/vimeo/no-existe.mp4";
        song.kvcURL = "https://localhost:8443/kvc/cancion.mp4";
    }

    /**
     * The output is null on success and non-null on failure, so failure keeps exactly what the
     * service reported.
     */
    public void FinishDownload(String output, VideoItem videoItem) { finished = videoItem.title; failure = output; }

    public void CancelDownload() { cancelled = true; }

    public void DeleteItemDataBaseFailedDownload(VideoItem videoItem) { }

    /**
     * The delegate is set before execute so that no callback can fire while it is unset.
     */
    private DownloadService download() {
        DownloadService service = new DownloadService(song, true, menu);
        service.delegate = this;
        service.execute();
        return service;
    }

    private static File file() {
        return new File(Host.context().getDir("filesdir", Context.MODE_PRIVATE), "LaVacaLola.mp4");
    }

    @Test
    public void aMissingFirstHostFallsBackToTheSecond() throws Exception {
        DownloadService service = download();
        Host.until(() -> service.getStatus() == AsyncTask.Status.FINISHED);

        assertEquals("La Vaca Lola", finished);
        assertNull(failure);
        // The saved file must match the fallback server file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/videohost/www/kvc/cancion.mp4")), Files.readAllBytes(file().toPath()));
    }

    @Test
    public void bothHostsMissingIsReportedAsAFailureAndLeavesNoFile() throws Exception {
        song.kvcURL = "https://localhost:8443/kvc/no-existe.mp4";
        DownloadService service = download();
        Host.until(() -> service.getStatus() == AsyncTask.Status.FINISHED);

        assertNotNull(failure);
        // When both addresses fail, the failure is reported and no partly written file may remain.
        assertFalse(file().exists());
    }

    @Test
    public void tooLittleSpaceStopsTheDownloadAndSaysSo() throws Exception {
        // With Host.freeSpace(5) in effect, the service stops without calling FinishDownload and
        // shows the no_space string as a toast.
        Host.freeSpace(5);
        DownloadService service = download();
        Host.until(() -> service.getStatus() == AsyncTask.Status.FINISHED);

        assertNull(finished);
        assertEquals(Host.context().getString(R.string.no_space), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelClosesTheDialogUnlocksTheMenuAndDropsTheFile() throws Exception {
        // The menu is locked first so the test can see cancelling re-enable the playlist button.
        menu.BlockInteraction();
        DownloadService service = download();

        // Pressing cancel in the progress dialog must call CancelDownload and not FinishDownload.
        // It must also close the dialog, unlock the menu and delete the file.
        Host.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cancel_download);
        Host.until(() -> service.getStatus() == AsyncTask.Status.FINISHED);

        assertTrue(cancelled);
        assertNull(finished);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(menu.findViewById(R.id.button_playlist).isEnabled());
        assertFalse(file().exists());
    }
}
