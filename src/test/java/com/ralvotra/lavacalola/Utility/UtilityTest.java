/*
 * Checks the helper classes. RemoteConfigUtility stores a Remote Config value in a file, and
 * JSONUtility parses JSON and saves the playlist. Utility looks up drawables, fonts and cleaned
 * file names, DownloadService.isURL recognises addresses, and the placeholder tab fragment shows
 * its label. Remote Config values are read from the JSON file named by the
 * FirebaseRemoteConfig.FILE_PROPERTY system property. tearDown clears that property so one test's
 * file cannot leak into another.
 */
package com.ralvotra.lavacalola.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.Menu.Sections.main.PlaceholderFragment;
import com.ralvotra.lavacalola.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    @After
    public void tearDown() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void remoteConfigValueIsStoredAndRewrittenOnlyWhenItChanges() throws Exception {
        Context context = Host.context();
        File stored = new File(context.getFilesDir(), "patrones.json");
        // With no property set, the fetch fails and no file is written.
        RemoteConfigUtility.fetchAndStoreJson(context, "patrones", "patrones.json");
        Host.idle();
        assertFalse("no Remote Config file is set, so the fetch fails", stored.exists());

        File remote = File.createTempFile("remoteconfig", ".json");
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, remote.getPath());
        // The remote JSON maps "patrones" to a string. That string, not the whole object, is what
        // ends up in the stored file.
        Files.write(remote.toPath(), "{\"patrones\": \"[1,2,3]\"}".getBytes(StandardCharsets.UTF_8));
        RemoteConfigUtility.fetchAndStoreJson(context, "patrones", "patrones.json");
        Host.idle();
        assertEquals("[1,2,3]", read(stored));

        // An old timestamp of 1000 ms is set and the same value is fetched again. The timestamp
        // must stay 1000, which shows an unchanged value is not rewritten.
        assertTrue(stored.setLastModified(1000));
        RemoteConfigUtility.fetchAndStoreJson(context, "patrones", "patrones.json");
        Host.idle();
        assertEquals(1000, stored.lastModified());

        // A changed value must be written over the stored file.
        Files.write(remote.toPath(), "{\"patrones\": \"[4]\"}".getBytes(StandardCharsets.UTF_8));
        RemoteConfigUtility.fetchAndStoreJson(context, "patrones", "patrones.json");
        Host.idle();
        assertEquals("[4]", read(stored));
    }

    @Test
    public void jsonValuesAreReadAndThePlaylistIsSavedToAFile() throws Exception {
        // GetValues fills a class's fields from JSON keys of the same name. Given an array class,
        // it parses a JSON array.
        VideoItem item = JSONUtility.GetValues(VideoItem.class, "{\"id\": 12, \"title\": \"La Vaca Lola\"}");
        assertEquals(12, item.id);
        assertEquals("La Vaca Lola", item.title);

        // CreateAndSaveFile writes the static DataBase.playList to playlist.json in the files
        // directory, so the list is cleared first to hold just this item.
        DataBase.playList.clear();
        DataBase.playList.add(item);
        JSONUtility.CreateAndSaveFile(Host.context());
        VideoItem[] saved = JSONUtility.GetValues(VideoItem[].class, read(new File(Host.context().getFilesDir(), "playlist.json")));
        assertEquals(1, saved.length);
        assertEquals("La Vaca Lola", saved[0].title);
    }

    @Test
    public void utilityNamesImagesFontsAndFileNames() {
        Context context = Host.context();
        assertEquals(R.drawable.thumb_la_vaca_lola, Utility.LoadImageAsInt(context, "thumb_la_vaca_lola"));
        // An unknown drawable name returns 0 instead of failing.
        assertEquals(0, Utility.LoadImageAsInt(context, "no_such_image"));

        TextView text = new TextView(context);
        Utility.ChangeFontFamily(context, text, "fonts/CabinSemiBold.ttf");
        // A font loaded from the assets path replaces the default typeface.
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());

        // Spaces and punctuation are dropped, and accented letters keep their base letter: "¿Qué
        // día?" becomes "Quedia", and "perdió" becomes "perdio".
        assertEquals("Quedia", Utility.RemoveSpecialCharacters("¿Qué día?"));
        assertEquals("LaVacaLolaperdiosucola", Utility.RemoveSpecialCharacters("La Vaca Lola perdió su cola"));
    }

    @Test
    public void urlsAreRecognisedWithOrWithoutTheirScheme() {
        // An address counts with or without its scheme, while plain words with spaces do not.
        assertTrue(DownloadService.isURL("https://www.facebook.com/examplekids/"));
        assertTrue(DownloadService.isURL("www.youtube.com/channel"));
        assertFalse(DownloadService.isURL("no es una dirección"));
    }

    @Test
    public void placeholderFragmentShowsItsSectionLabel() {
        // A bare FragmentActivity hosts the fragment, so only its own layout is involved. Created
        // without arguments, the fragment's label reads "Sección 1".
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlaceholderFragment fragment = new PlaceholderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("Sección 1", ((TextView) fragment.getView().findViewById(R.id.section_label)).getText().toString());
    }
}
