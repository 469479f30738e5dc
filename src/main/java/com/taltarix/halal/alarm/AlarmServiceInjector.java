package com.taltarix.halal.alarm;

import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import unnamed.DateHelper;
import unnamed.SessionManager;

/**
 * Assigns the package-private fields of AlarmService directly. onCreate reads notifier and
 * prayerContextProvider right after inject, so they must be set by then.
 */
public final class AlarmServiceInjector {
    public static void injectTimeOffsets(AlarmService instance, SessionManager timeOffsets) {
        instance.timeOffsets = timeOffsets;
    }

    public static void injectNotifier(AlarmService instance, AlarmNotifier notifier) {
        instance.notifier = notifier;
    }

    public static void injectPrayerContextProvider(AlarmService instance,
            PrayerContextLoader prayerContextProvider) {
        instance.prayerContextProvider = prayerContextProvider;
    }

    public static void injectAlarmSettings(AlarmService instance, DateHelper alarmSettings) {
        instance.alarmSettings = alarmSettings;
    }
}
