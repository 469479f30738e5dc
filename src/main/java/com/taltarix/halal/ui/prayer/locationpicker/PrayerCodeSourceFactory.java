package com.taltarix.halal.ui.prayer.locationpicker;

import com.taltarix.halal.client.prayer.PrayerClient;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

/**
 * Each get() creates a new PrayerCodeSource and calls clientProvider.get() at that moment, not
 * when the factory is built.
 */
public final class PrayerCodeSourceFactory implements InstanceFactory<PrayerCodeSource> {
    private final InstanceProvider<PrayerClient> clientProvider;

    public PrayerCodeSourceFactory(InstanceProvider<PrayerClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static PrayerCodeSource createSource(InstanceProvider<PrayerClient> clientProvider) {
        return new PrayerCodeSource(clientProvider.get());
    }

    public static PrayerCodeSourceFactory create(InstanceProvider<PrayerClient> clientProvider) {
        return new PrayerCodeSourceFactory(clientProvider);
    }

    public PrayerCodeSource provideSource() {
        return createSource(clientProvider);
    }

    @Override
    public PrayerCodeSource get() {
        return provideSource();
    }
}
