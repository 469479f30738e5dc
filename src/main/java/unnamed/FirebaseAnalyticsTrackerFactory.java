/*
 * Dagger factory that builds a new FirebaseAnalyticsTracker from the provided Context on each
 * get(); create() wraps the constructor.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseAnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsTrackerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalyticsTracker get() {
        // The Context is fetched from its provider on each call, not once in the constructor.
        return new FirebaseAnalyticsTracker(contextProvider.get());
    }

    public static FirebaseAnalyticsTrackerFactory create(Provider<Context> contextProvider) {
        return new FirebaseAnalyticsTrackerFactory(contextProvider);
    }
}
