/*
 * Feeds Firebase messaging intents straight into FirebaseCloudMessage and checks what the
 * notification manager holds afterwards. A data-only message posts nothing. A message with a
 * notification title and body posts exactly one notification on a registered channel, and tapping
 * it opens MainActivity.
 */
package com.ralvotra.lavacalola.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.Intro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessageTest {

    /**
     * Builds the service with the intent, creates it and delivers the intent through startCommand
     * with flags 0 and start id 1.
     */
    private static void push(Intent message) {
        Robolectric.buildService(FirebaseCloudMessage.class, message).create().startCommand(0, 1);
    }

    @Test
    public void pushWithANotificationPostsOneThatOpensTheIntroAndDataOnlyPostsNone() {
        NotificationManager manager = (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);

        push(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "/topics/canciones")
                .putExtra("cancion", "12"));
        // The message carries only a data key, "cancion", so no notification is posted.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        push(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "/topics/canciones")
                .putExtra("gcm.notification.title", "Nueva canción").putExtra("gcm.notification.body", "¡A bailar!"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Nueva canción", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("¡A bailar!", shadowOf(posted.get(0)).getContentText().toString());
        assertNotNull(posted.get(0).getChannelId());
        // The channel must be registered with the manager, not merely named, because Android 8 and
        // later need a created channel.
        assertNotNull(manager.getNotificationChannel(posted.get(0).getChannelId()));
        // The intent saved inside the PendingIntent shows which activity a tap opens.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
