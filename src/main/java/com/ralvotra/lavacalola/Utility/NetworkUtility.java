package com.ralvotra.lavacalola.Utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network right now.
 */
public class NetworkUtility {

    private static NetworkUtility instance = null;

    private ConnectivityManager connectivityManager = null;

    public static NetworkUtility getInstance(Context context)
    {
        if (instance == null) instance = new NetworkUtility();
        // Taken from the caller's context each time, so a new application context is followed.
        instance.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return instance;
    }

    public boolean isNetworkAvailable()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
