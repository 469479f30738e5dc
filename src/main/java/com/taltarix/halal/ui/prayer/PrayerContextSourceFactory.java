/*
 * Dagger-style factory that produces a new PrayerCache on each get(), built from a StorIOSQLite
 * instance and a LocationConfig taken from their providers at that call. Nothing is cached, so
 * each get() yields a separate cache object.
 */
package com.taltarix.halal.ui.prayer;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import javax.inject.Provider;

import unnamed.LocationConfig;

public final class PrayerContextSourceFactory implements Factory<PrayerCache> {
    private final Provider<StorIOSQLite> settingsProvider;
    private final Provider<LocationConfig> locationProvider;

    public PrayerContextSourceFactory(Provider<StorIOSQLite> settingsProvider, Provider<LocationConfig> locationProvider) {
        this.settingsProvider = settingsProvider;
        this.locationProvider = locationProvider;
    }

    /**
     * Both providers are queried every time, StorIOSQLite first and then LocationConfig.
     */
    public static PrayerCache newPrayerContextSource(Provider<StorIOSQLite> settingsProvider, Provider<LocationConfig> locationProvider) {
        return new PrayerCache(settingsProvider.get(), locationProvider.get());
    }

    public static PrayerContextSourceFactory create(Provider<StorIOSQLite> settingsProvider, Provider<LocationConfig> locationProvider) {
        return new PrayerContextSourceFactory(settingsProvider, locationProvider);
    }

    public PrayerCache createPrayerContextSource() {
        return newPrayerContextSource(settingsProvider, locationProvider);
    }

    @Override
    public PrayerCache get() {
        return createPrayerContextSource();
    }
}
