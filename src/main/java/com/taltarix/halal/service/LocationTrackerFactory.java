package com.taltarix.halal.service;

import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import unnamed.CacheStore;
import unnamed.DependencyProvider;
import unnamed.InjectionFactory;
import unnamed.LocationConfig;
import unnamed.LocationFetcher;

/**
 * Each get() builds a new LocationTracker and keeps no instance.
 */
public final class LocationTrackerFactory implements InjectionFactory<LocationTracker> {
  private final DependencyProvider<LocationFetcher> locationProvider;

  private final DependencyProvider<PrayerContextLoader> prayerProvider;

  private final DependencyProvider<LocationConfig> configProvider;

  private final DependencyProvider<CacheStore> prefsProvider;

  public LocationTrackerFactory(DependencyProvider<LocationFetcher> locationProvider,
      DependencyProvider<PrayerContextLoader> prayerProvider, DependencyProvider<LocationConfig> configProvider,
      DependencyProvider<CacheStore> prefsProvider) {
    this.locationProvider = locationProvider;
    this.prayerProvider = prayerProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
  }

  public LocationTracker createInstance() {
    return provideInstance(locationProvider, prayerProvider, configProvider, prefsProvider);
  }

  @Override
  public LocationTracker get() {
    return createInstance();
  }

  public static LocationTracker provideInstance(DependencyProvider<LocationFetcher> locationProvider,
      DependencyProvider<PrayerContextLoader> prayerProvider, DependencyProvider<LocationConfig> configProvider,
      DependencyProvider<CacheStore> prefsProvider) {
    // Calls each provider's get() once per tracker, in constructor-argument order.
    return new LocationTracker(locationProvider.get(), prayerProvider.get(), configProvider.get(), prefsProvider.get());
  }

  /**
   * Only stores the providers. No tracker is built until get() or createInstance() is called.
   */
  public static LocationTrackerFactory create(DependencyProvider<LocationFetcher> locationProvider,
      DependencyProvider<PrayerContextLoader> prayerProvider, DependencyProvider<LocationConfig> configProvider,
      DependencyProvider<CacheStore> prefsProvider) {
    return new LocationTrackerFactory(locationProvider, prayerProvider, configProvider, prefsProvider);
  }
}
