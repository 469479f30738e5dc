/*
 * Supplies LocationPresenter instances for dependency injection. get, providePresenter and
 * createPresenter all end in a new presenter built around the PrayerCodeSource the provider
 * returns at that moment, so every call yields a separate presenter with its own cached list.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationPresenterFactory implements Factory<LocationPresenter> {
    private final Provider<PrayerCodeSource> sourceProvider;

    public LocationPresenterFactory(Provider<PrayerCodeSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static LocationPresenter createPresenter(Provider<PrayerCodeSource> sourceProvider) {
        return new LocationPresenter(sourceProvider.get());
    }

    public static LocationPresenterFactory create(Provider<PrayerCodeSource> sourceProvider) {
        return new LocationPresenterFactory(sourceProvider);
    }

    public LocationPresenter providePresenter() {
        return createPresenter(sourceProvider);
    }

    @Override
    public LocationPresenter get() {
        return providePresenter();
    }
}
