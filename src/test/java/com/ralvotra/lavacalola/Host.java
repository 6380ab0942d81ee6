/*
 * Provides test helpers that prepare a Robolectric device and drive the app the way a user and the
 * system would. setUp installs a camera profile and storage space, and resets purchases and shared
 * static state. Later steps let time pass on the main looper, follow each started activity by
 * building it from the recorded Intent, and seed downloaded songs into files and the playlist
 * table. The view helpers lay out lists at a fixed size, find rows, solve the parental gate from
 * its own prompt and tap views. Call setUp first in each test, since static state from one test
 * otherwise carries into the next.
 */
package com.ralvotra.lavacalola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.DataBase.SQLiteDBHandler;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.Utility.Utility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;

/** The device the app runs on under Robolectric, and the user's moves through the app. */
public final class Host {

    private Host() {}

    /** A back camera with a 1280x720 QUALITY_HIGH profile, free space, a network, fresh app state. */
    public static void setUp() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The 1280 and 720 arguments are the profile's video width and height, registered for
        // camera 0 at QUALITY_HIGH.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
                60, CamcorderProfile.QUALITY_HIGH, 2, 2, 2000000, 30, 1280, 720, 3, 96000, 44100, 2));
        freeSpace(1000000);
        BillingClient.testPurchasedSkus.clear();
        // A new list replaces any reference kept from an earlier test, instead of clearing a list
        // something else might hold.
        DataBase.playList = new ArrayList<>();
        // This resets the play counter that Menu.ShowInterstitial increments.
        Menu.contadorAdsMenu = 0;
    }

    public static void freeSpace(int blocks) {
        // Total, free and available blocks are all set to the same count on the data directory.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, blocks, blocks);
    }

    public static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, which makes NetworkUtility.isNetworkAvailable
        // return false.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        // Runs only the main looper tasks that are due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int millis) {
        // Advances the clock by the given time and runs the delayed posts that fall due. For
        // example, Splash's 1500 ms post runs inside wait(2000).
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Starts the launcher activity and follows it through the intro and the splash to the menu. */
    public static Menu startToMenu() {
        MainActivity intro = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3300 ms is the time StartTest also lets pass before it expects the intro to have
        // finished and started the splash.
        wait(3300);
        Activity splash = follow(intro);
        wait(2000);
        return (Menu) follow(splash);
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static Activity follow(Activity from) {
        // Each recorded start is consumed when read. Following the same activity twice needs two
        // starts, or the assertion fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        return start(next);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The Intent must name an explicit component. An implicit one, such as Registro's
            // ACTION_VIEW, has no class to build.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible. The idle()
            // call that follows then runs anything those steps posted.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Class<?> nextStarted(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return Class.forName(next.getComponent().getClassName());
    }

    /** A song already downloaded: its file in the app's video folder and its playlist row. */
    public static void downloaded(int id, String title, int position) throws java.io.IOException {
        java.io.File folder = context().getDir("filesdir", Context.MODE_PRIVATE);
        // The file is named like the app's downloads, with the title passed through
        // Utility.RemoveSpecialCharacters plus ".mp4". Three bytes are enough for its presence to
        // count.
        java.nio.file.Files.write(new java.io.File(folder, Utility.RemoveSpecialCharacters(title) + ".mp4").toPath(), new byte[]{1, 2, 3});
        VideoItem item = new VideoItem();
        item.id = id;
        item.title = title;
        item.playlistPosition = position;
        item.imageSource = "thumb_la_vaca_lola";
        new SQLiteDBHandler(context()).AddData(item);
    }

    /** The titles of the playlist table, in its order. */
    public static java.util.List<String> playlistTitles() {
        java.util.List<String> titles = new ArrayList<>();
        // The list comes back in the table's playlist order, which SQLiteDBHandlerTest checks.
        for (Object item : new SQLiteDBHandler(context()).GetPlayListData()) {
            titles.add(((VideoItem) item).title);
        }
        return titles;
    }

    /**
     * The flag is static, so the server is started at most once per JVM by this class.
     */
    private static boolean videoServerStarted = false;

    /** The video hosts' stand-in on localhost (stubs/videohost), once for all tests. */
    public static void startVideoServer() throws Exception {
        if (!videoServerStarted) {
            try {
                videohost.VideoServer.start(java.nio.file.Paths.get("stubs/videohost/www"), videohost.VideoServer.PORT);
            } catch (java.net.BindException alreadyServing) {
                // started by another test sandbox in this JVM
            }
            videoServerStarted = true;
        }
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The loop tries up to 400 times with 25 ms sleeps, about ten seconds. Background threads
        // run while the main looper is idled between checks.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // The condition is checked once more, so a condition that becomes true on the last pass
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The parental gate's keypad buttons for the three number words it asks for, in order. */
    public static int[] parentalKeys(android.app.Dialog gate) {
        String[] words = {"Cero", "Uno", "Dos", "Tres", "Cuatro", "Cinco", "Seis", "Siete", "Ocho", "Nueve"};
        int[] keys = {R.id.parental_button_0, R.id.parental_button_1, R.id.parental_button_2, R.id.parental_button_3,
                R.id.parental_button_4, R.id.parental_button_5, R.id.parental_button_6, R.id.parental_button_7,
                R.id.parental_button_8, R.id.parental_button_9};
        String asked = ((android.widget.TextView) gate.findViewById(R.id.parental_text_answer)).getText().toString();
        // The words after the first ':' are split on commas. For example, "…: Tres, Uno, Cero"
        // maps to keys 3, 1 and 0.
        String[] asks = asked.substring(asked.indexOf(':') + 1).split(",");
        int[] answer = new int[asks.length];
        for (int i = 0; i < asks.length; i++) {
            // A word not among the ten would give indexOf -1 and an
            // ArrayIndexOutOfBoundsException.
            answer[i] = keys[java.util.Arrays.asList(words).indexOf(asks[i].trim())];
        }
        return answer;
    }

    /** Taps the keys in order and lets the gate's delay pass. */
    public static void tap(android.app.Dialog gate, int... keys) {
        for (int key : keys) {
            gate.findViewById(key).performClick();
        }
        // The 200 ms wait lets the gate's delayed reaction to the last key run before the test
        // goes on.
        wait(200);
    }

    public static void answerParentalGate(android.app.Dialog gate) {
        tap(gate, parentalKeys(gate));
    }

    /** The list's rows, laid out as on a screen. */
    public static RecyclerView layout(RecyclerView list) {
        // An exact 4000×4000 size lays out enough rows for the positions used in the tests.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        // performClick would also fire on a hidden view, so visibility is asserted first to match
        // what a user could tap.
        assertEquals("tapped view is not shown", View.VISIBLE, view.getVisibility());
        view.performClick();
        idle();
    }
}
