/*
 * Posts and cancels notifications on one channel, built from a NotificationInfo whose id keys the
 * shown notification.
 */
package com.zenbelia.android.sara.lite.app.noti;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.mvp.model.entity.NotificationInfo;

public class NotificationHelper {
    private static final String CHANNEL = "calls";
    private final Context context;
    private final NotificationManager manager;

    private NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns a new helper on each call, holding the application context so no activity is kept
     * alive by it.
     */
    public static NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context.getApplicationContext());
    }

    public void show(NotificationInfo info, boolean sound) {
        // Registers the channel before each notify; with sound, importance is high and all
        // defaults play, otherwise importance is low and defaults are 0.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name),
                sound ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW));
        // Posting again with the same info id replaces the shown notification, and cancel with
        // that id removes it.
        manager.notify(info.getId(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(info.getTitle())
                .setContentText(info.getContent())
                .setAutoCancel(true)
                .setDefaults(sound ? NotificationCompat.DEFAULT_ALL : 0)
                .build());
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
