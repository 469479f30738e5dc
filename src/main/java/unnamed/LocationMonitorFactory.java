package unnamed;

import android.content.Context;

public final class LocationMonitorFactory implements aer<LocationTracker> {

    private final aul<Context> contextProvider;
    private final aul<LocationConfig> settingsProvider;

    public LocationMonitorFactory(aul<Context> contextProvider, aul<LocationConfig> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Reads both providers on every call and constructs a new LocationTracker each time.
     */
    public static LocationTracker provideInstance(aul<Context> contextProvider, aul<LocationConfig> settingsProvider) {
        return new LocationTracker(contextProvider.get(), settingsProvider.get());
    }

    public static LocationMonitorFactory create(aul<Context> contextProvider, aul<LocationConfig> settingsProvider) {
        return new LocationMonitorFactory(contextProvider, settingsProvider);
    }

    /**
     * Nothing is cached; callers that need one shared tracker must keep the result.
     */
    public LocationTracker provideMonitor() {
        return provideInstance(contextProvider, settingsProvider);
    }

    @Override
    public LocationTracker get() {
        return provideMonitor();
    }
}
