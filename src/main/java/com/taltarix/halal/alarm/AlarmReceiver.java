/*
 * Turns alarm broadcasts into notification actions. Each onReceive first injects its fields, then
 * reads the prayer index, time and name from the extras and branches on the action. A context
 * update restarts AlarmService so it reschedules alarms. Reminder, prayer and cancel actions drive
 * the notifier, but only when both the index and time extras are present. A reminder also starts
 * AlarmService so the reminder keeps being refreshed.
 */
package com.taltarix.halal.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taltarix.halal.internal.ComponentHolder;
import com.taltarix.halal.ui.prayer.PrayerContextNotifier;

import timber.log.Timber;

/**
 * Receives alarm intents.
 */
public class AlarmReceiver extends BroadcastReceiver {
    AlarmNotifier notifier;
    PrayerContextNotifier prayerTracker;

    public static void startAlarmService(Context context, String action) {
        AlarmService.startServiceWithAction(context, action);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both fields are used only after this call, since nothing else sets them before
        // onReceive.
        ComponentHolder.obtainComponent(context)
                .injectAlarmReceiver(this);

        Timber.d("Received alarm action: %s", intent);

        String action = intent.getAction();

        int prayerIndex = intent.getIntExtra("prayer_index", -1);
        long alarmTime = intent.getLongExtra("prayer_time", -1);
        String prayerName = intent.getStringExtra("prayer_location");

        if ("com.taltarix.halal.action.PRAYER_CONTEXT_UPDATED".equals(action)) {
            // Ask the service to schedule the alarms again.
            startAlarmService(context, "com.taltarix.halal.action.PRAYER_CONTEXT_UPDATED");
        }

        // -1 is the default for a missing extra, so an intent lacking either value stops here. The
        // context-update branch above still runs for such intents.
        if (prayerIndex == -1 || alarmTime == -1) return;

        if ("com.taltarix.halal.action.NOTIFICATION_REMINDER".equals(action)) {
            notifier.notifyReminder(prayerIndex, alarmTime, prayerName, true);
            // The service refreshes the reminder once a minute until the prayer time.
            AlarmService.startServiceWithAction(context, "com.taltarix.halal.action.ACTION_UPDATE_REMINDER");
        }

        if ("com.taltarix.halal.action.NOTIFICATION_PRAYER".equals(action)) {
            notifier.notifyPrayer(prayerIndex, alarmTime, prayerName);
            prayerTracker.notifyPrayerContextUpdated();
            // Clears the previous prayer's notification once the new prayer has been announced,
            // wrapping from index 0 back to 7.
            notifier.cancel(previousPrayerIndex(prayerIndex));
        }

        if ("com.taltarix.halal.action.NOTIFICATION_CANCEL".equals(action)) {
            notifier.cancel(prayerIndex);
        }
    }

    /**
     * Steps back one index with wrap-around: 3 gives 2, 0 gives 7, and -1 stays -1.
     */
    private int previousPrayerIndex(int index) {
        if (index == -1) return -1;
        return index - 1 == -1 ? 7 : index - 1;
    }
}
