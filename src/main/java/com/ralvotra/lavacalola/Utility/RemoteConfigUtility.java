/*
 * Fetches a string value from Firebase Remote Config and saves it to an app-private file only when
 * it differs from what that file already holds. fetchAndStoreJson sets a zero minimum fetch
 * interval, then starts an asynchronous fetch-and-activate. When it succeeds, hasContentChanged
 * reads the stored file and saveJsonToFile overwrites it if the content differs. Failures are only
 * logged, and the method returns before any of this completes.
 */
package com.ralvotra.lavacalola.Utility;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class RemoteConfigUtility {

    private static final String TAG = "RemoteConfigUtility";

    public static void fetchAndStoreJson(Context context, String remoteConfigKey, String patternFileName) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // A zero interval means cached values are never treated as fresh enough, so each call asks
        // the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String json = remoteConfig.getString(remoteConfigKey);
                        if (RemoteConfigUtility.hasContentChanged(context, patternFileName, json)) {
                            saveJsonToFile(context, patternFileName, json);
                            Log.d(TAG, "fetching SUCCESSFULL");
                        } else {
                            Log.d(TAG, "EL JSON YA EXISTE");
                        }
                    } else {
                        Log.e(TAG, "Error fetching Remote Config: " + task.getException());
                    }
                });
    }

    /**
     * Replaces the whole file under the app's internal storage using the platform default charset;
     * any exception is printed and the previous file state is left as it was before the failed
     * write.
     */
    private static void saveJsonToFile(Context context, String filename, String json) {
        try {
            FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            fos.write(json.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored file line by line and compares it with the new string; readLine drops line
     * terminators, so a stored "a\nb" is read back as "ab" before the comparison.
     */
    private static boolean hasContentChanged(Context context, String filename, String currentJson) {
        try {
            FileInputStream fis = context.openFileInput(filename);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            return !currentJson.equals(stringBuilder.toString());
        } catch(FileNotFoundException e) {
            // Si el archivo no existe, se considera que el contenido ha cambiado.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error it reports no change, so the stored file is kept.
            return false;
        }
    }

}
