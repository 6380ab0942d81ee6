/*
 * Reads JSON text from the app's assets, turns JSON text into objects with Gson, and writes the
 * current DataBase.playList as JSON to playlist.json in the app's files directory.
 */
package com.ralvotra.lavacalola.Utility;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvotra.lavacalola.DataBase.DataBase;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class JSONUtility {


    public static String loadJSONFromAsset(Context context, String jsonFileName) {

        String json = null;
        InputStream is = null;
        try {

            is = context.getAssets().open(jsonFileName);
            // The buffer is sized by available() and filled by a single read, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // A missing asset or read error returns null.
            return null;
        }

        return json;

    }


    public static <T> T GetValues(Class<T> type, String values) {

        Gson gson = new Gson();

        // Gson returns null for null or empty text and throws JsonSyntaxException on malformed
        // text.
        return gson.fromJson(values, type);

    }


    public static void CreateAndSaveFile(Context context) {

        try {

            // Each call overwrites playlist.json; errors are dropped, so callers cannot tell
            // whether the save happened.
            FileWriter file = new FileWriter(context.getFilesDir().getPath() + "/playlist.json");
            Gson gson = new Gson();
            file.write(gson.toJson(DataBase.playList));
            file.flush();
            file.close();

        }
        catch (Exception ex){
        }

    }


}
