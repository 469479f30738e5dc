/*
 * Builds a new LocationFetcher on every get() call from a Context and a LocationConfig, each taken
 * fresh from its provider. Nothing is cached, so each fetcher holds its own in-memory last
 * location and its own RxLocationClient. LocationConfig is shared only if its provider returns the
 * same object.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationFetcherFactory implements Factory<LocationFetcher> {

    private final Provider<Context> contextProvider;
    private final Provider<LocationConfig> settingsProvider;

    public LocationFetcherFactory(Provider<Context> contextProvider, Provider<LocationConfig> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Both providers are queried once per call, Context first.
     */
    public static LocationFetcher provideInstance(Provider<Context> contextProvider, Provider<LocationConfig> settingsProvider) {
        return new LocationFetcher(contextProvider.get(), settingsProvider.get());
    }

    public static LocationFetcherFactory create(Provider<Context> contextProvider, Provider<LocationConfig> settingsProvider) {
        return new LocationFetcherFactory(contextProvider, settingsProvider);
    }

    public LocationFetcher provideFetcher() {
        return provideInstance(contextProvider, settingsProvider);
    }

    @Override
    public LocationFetcher get() {
        return provideFetcher();
    }
}
