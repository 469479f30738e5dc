/*
 * Factory that supplies the PrayerClient from NetworkModule.createPrayerClient, taking the
 * OkHttpClient from an injected Provider. Both get and the static providePrayerClient pass through
 * providePrayerClientOrThrow, which rejects a null result.
 */
package com.taltarix.halal.internal;

import com.taltarix.halal.client.prayer.PrayerClient;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * <p> PrayerClientProvidesFactory
 *
 * @description Provides the {@link PrayerClient} created by {@link NetworkModule}.
 **/
public final class PrayerClientProvidesFactory implements Factory<PrayerClient> {
    private final NetworkModule module;

    /**
     * Asked once on each get, so the client this provider returns decides whether successive
     * PrayerClients share one OkHttpClient.
     */
    private final Provider<OkHttpClient> httpClientProvider;

    public PrayerClientProvidesFactory(NetworkModule module, Provider<OkHttpClient> baseHttpClientProvider) {
        this.module = module;
        this.httpClientProvider = baseHttpClientProvider;
    }

    @Override
    public PrayerClient get() {
        return providePrayerClient(module, httpClientProvider);
    }

    public static PrayerClient providePrayerClient(NetworkModule instance,
                                                   Provider<OkHttpClient> baseHttpClientProvider) {
        // The provider is resolved here, before createPrayerClient runs, so a failure to build the
        // http client surfaces from this call.
        return providePrayerClientOrThrow(instance, baseHttpClientProvider.get());
    }

    public static PrayerClientProvidesFactory create(NetworkModule module,
                                                     Provider<OkHttpClient> baseHttpClientProvider) {
        return new PrayerClientProvidesFactory(module, baseHttpClientProvider);
    }

    public static PrayerClient providePrayerClientOrThrow(NetworkModule instance,
                                                          OkHttpClient baseHttpClient) {
        // A null PrayerClient is rejected here with the message below.
        return Preconditions.checkNotNull(instance.createPrayerClient(baseHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
