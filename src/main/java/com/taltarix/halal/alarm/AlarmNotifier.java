/*
 * Turns a prayer index and its time into notifications: each index owns two ids, 200 plus the
 * index for the countdown reminder and 100 plus the index for the prayer itself, so reposting
 * replaces a notification rather than stacking it, and posting the prayer removes that index's
 * reminder. builder() gives both kinds the same title from the prayer_names array, timestamp and
 * tap target. Settings are checked at each post rather than when scheduling.
 */
package com.taltarix.halal.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.prayer.view.PrayerActivity;

import java.util.concurrent.TimeUnit;

import unnamed.SessionManager;

/**
 * Posts the reminder and prayer notifications, one of each per prayer index (0..7), on the app's
 * notification channel. Prayers switched off in the settings are not posted.
 */
public class AlarmNotifier {
    private final Context context;
    private final SessionManager settings;
    private final NotificationManager notificationManager;
    private final String[] prayerNames;

    public AlarmNotifier(Context context, SessionManager settings) {
        this.context = context;
        this.settings = settings;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Indexed by prayerIndex in builder(), so the array needs an entry for every index callers
        // pass.
        this.prayerNames = context.getResources().getStringArray(R.array.prayer_names);
    }

    private static int reminderId(int prayerIndex) {
        // The two ranges let a reminder and a prayer notification show at once for the same index;
        // index 3 gives 203 and 103.
        return 200 + prayerIndex;
    }

    private static int prayerId(int prayerIndex) {
        return 100 + prayerIndex;
    }

    private NotificationCompat.Builder builder(int prayerIndex, long prayerTime, boolean alert) {
        Intent intent = new Intent(context, PrayerActivity.class);
        // The PendingIntent request code is the prayer index, so each index keeps its own
        // PendingIntent, and FLAG_UPDATE_CURRENT updates the existing one instead of creating
        // another.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(prayerNames[prayerIndex])
                .setWhen(prayerTime)
                .setShowWhen(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, prayerIndex, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Only alerting posts get default sound, vibration and lights; setOnlyAlertOnce also keeps
        // updates to an already shown id quiet.
        if (alert) builder.setDefaults(Notification.DEFAULT_ALL);
        return builder;
    }

    /**
     * alert is true on the first post; the minute-by-minute refreshes pass false and stay silent.
     */
    public void notifyReminder(int prayerIndex, long prayerTime, String locationName, boolean alert) {
        if (!settings.isEnabled(prayerIndex)) return;

        // Rounds the time left up to whole minutes, and a time already passed counts as 0: 90 s
        // left gives 90000 + 59999 = 149999 ms, which is 2 min; exactly 60 s gives 119999 ms,
        // which is 1 min.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(Math.max(0, prayerTime - System.currentTimeMillis()) + 59999);
        notificationManager.notify(reminderId(prayerIndex), builder(prayerIndex, prayerTime, alert)
                .setContentText(minutes + " min - " + locationName)
                .build());
    }

    public void notifyPrayer(int prayerIndex, long prayerTime, String locationName) {
        // The reminder is removed before the settings check, so the countdown goes away even when
        // this prayer's notification is not posted.
        notificationManager.cancel(reminderId(prayerIndex));
        if (!settings.isEnabled(prayerIndex)) return;

        notificationManager.notify(prayerId(prayerIndex), builder(prayerIndex, prayerTime, true)
                .setContentText(locationName)
                .build());
    }

    public void cancel(int prayerIndex) {
        notificationManager.cancel(reminderId(prayerIndex));
        notificationManager.cancel(prayerId(prayerIndex));
    }

    public Notification buildForegroundNotification(String text) {
        // Unlike builder(), this has no title, tap action or alert defaults; it only carries the
        // given text.
        return new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(text)
                .build();
    }
}
