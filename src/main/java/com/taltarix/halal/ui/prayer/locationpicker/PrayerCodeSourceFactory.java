/*
 * Supplies PrayerCodeSource instances for dependency injection. get goes through provideSource to
 * createSource, which asks the client provider for a PrayerClient and builds a new source around
 * it, so every call makes a separate source that captures that client's supported-codes
 * observable.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import com.taltarix.halal.client.prayer.PrayerClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrayerCodeSourceFactory implements Factory<PrayerCodeSource> {
    private final Provider<PrayerClient> clientProvider;

    public PrayerCodeSourceFactory(Provider<PrayerClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static PrayerCodeSource createSource(Provider<PrayerClient> clientProvider) {
        return new PrayerCodeSource(clientProvider.get());
    }

    public static PrayerCodeSourceFactory create(Provider<PrayerClient> clientProvider) {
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
