/*
 * Static setters that place injected objects into the activity's package-visible fields, ready
 * before onCreate reads them.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import unnamed.CacheStore;

public final class PrayerLocationActivityInjector {
    public static void injectSelectionManager(PrayerLocationActivity instance,
                                              CacheStore selectionManager) {
        instance.selectionManager = selectionManager;
    }

    public static void injectPrayerPresenter(PrayerLocationActivity instance,
                                             PrayerContextLoader prayerPresenter) {
        instance.prayerPresenter = prayerPresenter;
    }

    /**
     * The presenter arrives as Object and is cast, so anything other than a LocationPresenter
     * throws ClassCastException.
     */
    public static void injectLocationPresenter(PrayerLocationActivity instance,
                                               Object presenter) {
        instance.presenter = (LocationPresenter) presenter;
    }
}
