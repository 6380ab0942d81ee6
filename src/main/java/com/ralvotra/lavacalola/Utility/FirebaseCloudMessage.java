/*
 * Receives Firebase Cloud Messaging messages and logs their sender and payloads. A message with a
 * notification part becomes a local notification that opens MainActivity when tapped. onNewToken
 * only logs that the token changed.
 */
package com.ralvotra.lavacalola.Utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.R;

public class FirebaseCloudMessage extends FirebaseMessagingService {

    private final String TAG = "MENSAJE: ";

    /**
     * Incremented per notification so none replaces another; it belongs to the service instance
     * and starts at 1 again when the service is recreated.
     */
    int NOTIFICATION_ID = 1;

    private static final String CHANNEL_ID = "canciones";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        Log.d(TAG,  "From: " + remoteMessage.getFrom());

        // The data payload is only logged; nothing here acts on it.
        if (remoteMessage.getData().size() > 0)
            Log.d(TAG,  "Message data payload: " + remoteMessage.getData());

        if (remoteMessage.getNotification() != null)
            Log.d(TAG,  "Message Notification Body: " + remoteMessage.getNotification().getBody());

        // Data-only messages carry no notification to show
        if (remoteMessage.getNotification() != null)
            ShowNotificationOnDevice(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());

    }


    private void ShowNotificationOnDevice(String title, String body)  {

        Intent intent = new Intent(this, MainActivity.class);

        // If MainActivity is already in the task, the activities above it are closed and it comes
        // to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this intent be sent once, by the first tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification_default)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        // The channel is created before every notify; creating a channel that already exists has
        // no effect.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8 and newer show no notification without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));

        // Once the counter passes 1073741824 it restarts at 0, so the post-increment stays clear
        // of int overflow.
        if(NOTIFICATION_ID>1073741824) NOTIFICATION_ID=0;

        notificationManager.notify(NOTIFICATION_ID++, notificationBuilder.build());

    }


    @Override
    public void onNewToken(String s) {

        // The new token is neither logged nor stored here.
        Log.d(TAG,  "Refreshed token");

    }

}
