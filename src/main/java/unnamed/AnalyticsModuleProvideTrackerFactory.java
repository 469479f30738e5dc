/*
 * Dagger factory for the AnalyticsTracker binding. Each get() takes a FirebaseAnalyticsTracker
 * from its provider, passes it through AnalyticsModule.provideTracker and rejects a null result;
 * create() is a static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModuleProvideTrackerFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule module;

    private final Provider<FirebaseAnalyticsTracker> trackerProvider;

    public AnalyticsModuleProvideTrackerFactory(AnalyticsModule module, Provider<FirebaseAnalyticsTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public AnalyticsTracker get() {
        // Preconditions.checkNotNull throws with this message if provideTracker returns null, so
        // get() never hands out null.
        return Preconditions.checkNotNull(module.provideTracker(trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnalyticsModuleProvideTrackerFactory create(AnalyticsModule module, Provider<FirebaseAnalyticsTracker> trackerProvider) {
        return new AnalyticsModuleProvideTrackerFactory(module, trackerProvider);
    }
}
