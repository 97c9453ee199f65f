/*
 * Sends a broadcast to MyNotificationPublisher carrying a notification and the id 7. It expects
 * the receiver to create channel "10001" and post that notification under that id. Broadcasts are
 * delivered on the main looper, so the test idles the looper before it looks at the
 * NotificationManager.
 */
package com.pelranor.appClasses;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import veldarex.R;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {

    @Test
    public void broadcastPostsTheNotificationUnderItsIdOnChannel10001() {
        Application context = RuntimeEnvironment.getApplication();
        // The builder with a channel id needs API 26 or higher. The channel named here matches the
        // one the receiver is expected to create.
        Notification notification = new Notification.Builder(context, "10001")
                .setSmallIcon(R.drawable.list_icon).setContentTitle("Good morning").build();

        context.sendBroadcast(new Intent(context, MyNotificationPublisher.class)
                .putExtra(MyNotificationPublisher.NOTIFICATION, notification)
                .putExtra(MyNotificationPublisher.NOTIFICATION_ID, 7));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("10001"));
        // assertSame requires the very object carried in the extra to be posted, not just an equal
        // one.
        assertSame(notification, shadowOf(manager).getNotification(7));
    }
}
