/*
 * Builds an AlarmNotifier from a Context and a SessionManager, in the Dagger Factory style. get()
 * and createNotifier both delegate to the static newAlarmNotifier with the stored providers, so
 * every call resolves both providers again and constructs a new notifier.
 */
package com.taltarix.halal.alarm;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import unnamed.SessionManager;

public final class AlarmNotifierFactory implements Factory<AlarmNotifier> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionManager> offsetsProvider;

    public AlarmNotifierFactory(Provider<Context> contextProvider,
            Provider<SessionManager> offsetsProvider) {
        this.contextProvider = contextProvider;
        this.offsetsProvider = offsetsProvider;
    }

    public AlarmNotifier createNotifier() {
        return newAlarmNotifier(contextProvider, offsetsProvider);
    }

    @Override
    public AlarmNotifier get() {
        return createNotifier();
    }

    public static AlarmNotifier newAlarmNotifier(Provider<Context> contextProvider,
            Provider<SessionManager> offsetsProvider) {
        // Both providers are resolved here, at build time, rather than when the factory itself is
        // constructed.
        return new AlarmNotifier(contextProvider.get(), offsetsProvider.get());
    }

    public static AlarmNotifierFactory newFactory(Provider<Context> contextProvider,
            Provider<SessionManager> offsetsProvider) {
        return new AlarmNotifierFactory(contextProvider, offsetsProvider);
    }
}
