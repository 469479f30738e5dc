package com.taltarix.halal.internal;

import com.taltarix.halal.alarm.AlarmReceiver;
import com.taltarix.halal.ui.prayer.PrayerProvider;

import unnamed.ActivityInjector;
import unnamed.ActivityModule;
import unnamed.ServiceInjector;
import unnamed.ServiceModule;

/**
 * <p> AppComponent2
 *
 * @description Creates the child injectors and injects the prayer provider and alarm receiver.
 **/

public interface AppComponent2 {
    /**
     * Each call takes its own ActivityModule and returns a new injector for it.
     */
    ActivityInjector createPrayerRepository(ActivityModule activityModule);

    ServiceInjector createPrayerService(ServiceModule serviceModule);

    /**
     * Members are filled into an instance the caller has already built; nothing is constructed
     * here.
     */
    void injectPrayerProvider(PrayerProvider prayerProvider);

    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
