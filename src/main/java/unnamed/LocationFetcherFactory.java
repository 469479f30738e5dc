package unnamed;

import android.content.Context;

public final class LocationFetcherFactory implements aer<LocationFetcher> {

    private final aul<Context> contextProvider;
    private final aul<LocationConfig> settingsProvider;

    public LocationFetcherFactory(aul<Context> contextProvider, aul<LocationConfig> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Reads both providers on every call, so each fetcher gets its own RxLocationClient.
     */
    public static LocationFetcher provideInstance(aul<Context> contextProvider, aul<LocationConfig> settingsProvider) {
        return new LocationFetcher(contextProvider.get(), settingsProvider.get());
    }

    public static LocationFetcherFactory create(aul<Context> contextProvider, aul<LocationConfig> settingsProvider) {
        return new LocationFetcherFactory(contextProvider, settingsProvider);
    }

    /**
     * Nothing is cached; callers that need one shared fetcher must keep the result.
     */
    public LocationFetcher provideFetcher() {
        return provideInstance(contextProvider, settingsProvider);
    }

    @Override
    public LocationFetcher get() {
        return provideFetcher();
    }
}
