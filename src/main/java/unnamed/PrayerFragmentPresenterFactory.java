/*
 * Dagger factory that gives each new PrayerFragmentPresenter the PrayerRemoteSource drawn from its
 * provider at get() time; create() wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PrayerFragmentPresenter on every get().
 */
public final class PrayerFragmentPresenterFactory implements Factory<PrayerFragmentPresenter> {
    private final Provider<PrayerRemoteSource> sourceProvider;

    public PrayerFragmentPresenterFactory(Provider<PrayerRemoteSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static PrayerFragmentPresenterFactory create(Provider<PrayerRemoteSource> sourceProvider) {
        return new PrayerFragmentPresenterFactory(sourceProvider);
    }

    @Override
    public PrayerFragmentPresenter get() {
        // The presenter's constructor is package-private, so this factory has to stay in the same
        // package.
        return new PrayerFragmentPresenter(sourceProvider.get());
    }
}
