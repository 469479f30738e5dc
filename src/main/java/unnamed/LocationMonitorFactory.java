/*
 * Builds a new LocationTracker on every get() call, passing it a Context and a LocationConfig
 * taken fresh from their providers. No instance is cached, so callers that want one shared tracker
 * must keep the object they receive. The static create and provideInstance methods offer the same
 * construction without holding a factory.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationMonitorFactory implements Factory<LocationTracker> {

    private final Provider<Context> contextProvider;
    private final Provider<LocationConfig> settingsProvider;

    public LocationMonitorFactory(Provider<Context> contextProvider, Provider<LocationConfig> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static LocationTracker provideInstance(Provider<Context> contextProvider, Provider<LocationConfig> settingsProvider) {
        return new LocationTracker(contextProvider.get(), settingsProvider.get());
    }

    public static LocationMonitorFactory create(Provider<Context> contextProvider, Provider<LocationConfig> settingsProvider) {
        return new LocationMonitorFactory(contextProvider, settingsProvider);
    }

    public LocationTracker provideMonitor() {
        return provideInstance(contextProvider, settingsProvider);
    }

    @Override
    public LocationTracker get() {
        return provideMonitor();
    }
}
