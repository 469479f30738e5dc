/*
 * Dagger factory that builds a PrayerRemoteSource around the RestApi taken from its provider at
 * each get(); create() wraps the constructor.
 */
package unnamed;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PrayerRemoteSource on every get().
 */
public final class PrayerRemoteSourceFactory implements Factory<PrayerRemoteSource> {
    private final Provider<RestApi> restApiProvider;

    public PrayerRemoteSourceFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public static PrayerRemoteSourceFactory create(Provider<RestApi> restApiProvider) {
        return new PrayerRemoteSourceFactory(restApiProvider);
    }

    @Override
    public PrayerRemoteSource get() {
        // Has to stay in the same package because PrayerRemoteSource's constructor is
        // package-private.
        return new PrayerRemoteSource(restApiProvider.get());
    }
}
