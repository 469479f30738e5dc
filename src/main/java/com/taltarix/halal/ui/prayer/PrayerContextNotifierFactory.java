/*
 * Dagger-style factory that builds a new PrayerContextNotifier on each get(), reading the Context
 * from its provider at that call. The static methods let callers create the factory or a notifier
 * without an instance.
 */
package com.taltarix.halal.ui.prayer;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrayerContextNotifierFactory implements Factory<PrayerContextNotifier> {
    private final Provider<Context> contextProvider;

    public PrayerContextNotifierFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PrayerContextNotifier newPrayerContextNotifier(Provider<Context> contextProvider) {
        return new PrayerContextNotifier(contextProvider.get());
    }

    public static PrayerContextNotifierFactory create(Provider<Context> contextProvider) {
        return new PrayerContextNotifierFactory(contextProvider);
    }

    public PrayerContextNotifier createNotifier() {
        return newPrayerContextNotifier(contextProvider);
    }

    @Override
    public PrayerContextNotifier get() {
        return createNotifier();
    }
}
