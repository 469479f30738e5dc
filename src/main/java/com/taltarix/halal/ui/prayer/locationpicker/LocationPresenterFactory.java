package com.taltarix.halal.ui.prayer.locationpicker;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

/**
 * Each get() builds a new LocationPresenter from sourceProvider.get(), so every presenter has its
 * own cached code list.
 */
public final class LocationPresenterFactory implements InstanceFactory<LocationPresenter> {
    private final InstanceProvider<PrayerCodeSource> sourceProvider;

    public LocationPresenterFactory(InstanceProvider<PrayerCodeSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static LocationPresenter createPresenter(InstanceProvider<PrayerCodeSource> sourceProvider) {
        return new LocationPresenter(sourceProvider.get());
    }

    public static LocationPresenterFactory create(InstanceProvider<PrayerCodeSource> sourceProvider) {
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
