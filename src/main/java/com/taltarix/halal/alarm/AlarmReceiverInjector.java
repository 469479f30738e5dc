/*
 * Static setters that assign AlarmReceiver's package-private notifier and prayerTracker fields
 * directly, which onReceive depends on.
 */
package com.taltarix.halal.alarm;

import com.taltarix.halal.ui.prayer.PrayerContextNotifier;

public final class AlarmReceiverInjector {
    public static void injectNotifier(AlarmReceiver instance, AlarmNotifier notifier) {
        instance.notifier = notifier;
    }

    public static void injectPrayerTracker(AlarmReceiver instance,
            PrayerContextNotifier prayerTracker) {
        instance.prayerTracker = prayerTracker;
    }
}
