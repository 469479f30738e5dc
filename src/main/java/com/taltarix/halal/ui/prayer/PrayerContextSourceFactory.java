package com.taltarix.halal.ui.prayer;

import unnamed.Factory;
import unnamed.LocationConfig;
import unnamed.Provider;
import unnamed.StorageDatabase;

/**
 * Builds a new PrayerCache on every get(). The constructor takes the storage database first and
 * the location config second, each fetched from its provider at that call.
 */
public final class PrayerContextSourceFactory implements Factory<PrayerCache> {
    private final Provider<StorageDatabase> settingsProvider;
    private final Provider<LocationConfig> locationProvider;

    public PrayerContextSourceFactory(Provider<StorageDatabase> settingsProvider, Provider<LocationConfig> locationProvider) {
        this.settingsProvider = settingsProvider;
        this.locationProvider = locationProvider;
    }

    public static PrayerCache newPrayerContextSource(Provider<StorageDatabase> settingsProvider, Provider<LocationConfig> locationProvider) {
        return new PrayerCache(settingsProvider.get(), locationProvider.get());
    }

    public static PrayerContextSourceFactory create(Provider<StorageDatabase> settingsProvider, Provider<LocationConfig> locationProvider) {
        return new PrayerContextSourceFactory(settingsProvider, locationProvider);
    }

    public PrayerCache createPrayerContextSource() {
        return newPrayerContextSource(settingsProvider, locationProvider);
    }

    @Override
    public Object get() {
        return createPrayerContextSource();
    }
}
