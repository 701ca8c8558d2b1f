/*
 * On each alarm broadcast, ensures the "daily_reminder" channel exists and posts one notification.
 * The notification's text is the intent's "message" extra, and tapping it opens MainActivity.
 */
package com.obtarel.siswatibible.data;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.obtarel.siswatibible.MainActivity;
import com.obtarel.siswatibible.R;

/** The daily reminder: posts the alarm intent's "message" as a notification that opens the app. */
public final class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The channel is created on every broadcast. Creating a channel whose id already exists
        // does not make a second one.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Daily reminder").build());
        // FLAG_IMMUTABLE keeps the opening intent fixed, and recent Android versions require a
        // mutability flag here.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 means each reminder replaces the one before it. A missing "message" extra
        // leaves the text empty, and setAutoCancel removes the notification once it is tapped.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.settings)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("message"))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
