package com.taltarix.halal.ui.prayer;

import unnamed.CacheStore;
import unnamed.DateHelper;
import unnamed.LocationConfig;
import unnamed.LocationFetcher;
import unnamed.aer;
import unnamed.aul;

/**
 * Builds a PrayerContextLoader from six providers. Every get() or createContextLoader() call makes
 * a separate loader, so loading flags, cached context and subject are never shared between
 * loaders.
 */
public final class PrayerContextLoaderFactory implements aer<PrayerContextLoader> {
  private final aul<PrayerRepository> repository;

  private final aul<LocationFetcher> locationProvider;

  private final aul<PrayerContextNotifier> listener;

  private final aul<LocationConfig> timing;

  private final aul<CacheStore> prayerSettings;

  private final aul<DateHelper> timeChecker;

  public PrayerContextLoaderFactory(
      aul<PrayerRepository> repository,
      aul<LocationFetcher> locationProvider,
      aul<PrayerContextNotifier> listener,
      aul<LocationConfig> timing,
      aul<CacheStore> prayerSettings,
      aul<DateHelper> timeChecker) {
    this.repository = repository;
    this.locationProvider = locationProvider;
    this.listener = listener;
    this.timing = timing;
    this.prayerSettings = prayerSettings;
    this.timeChecker = timeChecker;
  }

  @Override
  public PrayerContextLoader get() {
    return provideInstance(
        repository, locationProvider, listener, timing, prayerSettings, timeChecker);
  }

  public static PrayerContextLoader provideInstance(
      aul<PrayerRepository> repository,
      aul<LocationFetcher> locationProvider,
      aul<PrayerContextNotifier> listener,
      aul<LocationConfig> timing,
      aul<CacheStore> prayerSettings,
      aul<DateHelper> timeChecker) {
    // The order matches the loader constructor. timing is read only once there for the stale
    // threshold, so later changes in that LocationConfig do not reach this loader.
    return new PrayerContextLoader(
        repository.get(),
        locationProvider.get(),
        listener.get(),
        timing.get(),
        prayerSettings.get(),
        timeChecker.get());
  }

  public static PrayerContextLoaderFactory create(
      aul<PrayerRepository> repository,
      aul<LocationFetcher> locationProvider,
      aul<PrayerContextNotifier> listener,
      aul<LocationConfig> timing,
      aul<CacheStore> prayerSettings,
      aul<DateHelper> timeChecker) {
    return new PrayerContextLoaderFactory(
        repository, locationProvider, listener, timing, prayerSettings, timeChecker);
  }

  public PrayerContextLoader createContextLoader() {
    return provideInstance(
        repository, locationProvider, listener, timing, prayerSettings, timeChecker);
  }
}
