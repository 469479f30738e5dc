/*
 * Dagger factory that builds LocationTracker instances from four providers. get() and
 * createInstance() both delegate to the static provideInstance. That method pulls one value from
 * each provider and passes them to the constructor. Because the constructor builds the location
 * stream at once, each call yields a new tracker with its own request.
 */
package com.taltarix.halal.service;

import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import javax.inject.Provider;
import dagger.internal.Factory;

import unnamed.CacheStore;
import unnamed.LocationConfig;
import unnamed.LocationFetcher;

public final class LocationTrackerFactory implements Factory<LocationTracker> {
  private final Provider<LocationFetcher> locationProvider;

  private final Provider<PrayerContextLoader> prayerProvider;

  private final Provider<LocationConfig> configProvider;

  private final Provider<CacheStore> prefsProvider;

  public LocationTrackerFactory(Provider<LocationFetcher> locationProvider,
      Provider<PrayerContextLoader> prayerProvider, Provider<LocationConfig> configProvider,
      Provider<CacheStore> prefsProvider) {
    this.locationProvider = locationProvider;
    this.prayerProvider = prayerProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * No instance is cached, so every call creates a separate tracker with its own subscriptions.
   */
  public LocationTracker createInstance() {
    return provideInstance(locationProvider, prayerProvider, configProvider, prefsProvider);
  }

  @Override
  public LocationTracker get() {
    return createInstance();
  }

  /**
   * Being static, this lets callers build a tracker from providers without creating a factory
   * instance.
   */
  public static LocationTracker provideInstance(Provider<LocationFetcher> locationProvider,
      Provider<PrayerContextLoader> prayerProvider, Provider<LocationConfig> configProvider,
      Provider<CacheStore> prefsProvider) {
    return new LocationTracker(locationProvider.get(), prayerProvider.get(), configProvider.get(), prefsProvider.get());
  }

  /**
   * Static entry point that only stores the four providers; nothing is built until get() is
   * called.
   */
  public static LocationTrackerFactory create(Provider<LocationFetcher> locationProvider,
      Provider<PrayerContextLoader> prayerProvider, Provider<LocationConfig> configProvider,
      Provider<CacheStore> prefsProvider) {
    return new LocationTrackerFactory(locationProvider, prayerProvider, configProvider, prefsProvider);
  }
}
