// Stand-in for Firebase Cloud Messaging (a Google service that can't be reached): a Service that
// turns a MESSAGING_EVENT Intent into a RemoteMessage, and a NEW_TOKEN Intent into onNewToken.
// Extras: "from"; "gcm.notification.title" and "gcm.notification.body" make the notification part;
// every other extra is data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    public void onMessageReceived(RemoteMessage remoteMessage) {}

    public void onNewToken(String token) {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(toMessage(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
        } else if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private static RemoteMessage toMessage(Bundle extras) {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        RemoteMessage.Notification notification = null;
        if (extras.containsKey(NOTIFICATION_PREFIX + "title") || extras.containsKey(NOTIFICATION_PREFIX + "body")) {
            notification = new RemoteMessage.Notification(extras.getString(NOTIFICATION_PREFIX + "title"),
                    extras.getString(NOTIFICATION_PREFIX + "body"));
        }
        return new RemoteMessage(extras.getString("from"), data, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
