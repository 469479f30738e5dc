/*
 * Builds PrayerContextLoader instances for dependency injection from six providers kept for the
 * factory's lifetime. get, createContextLoader and the static provideInstance each construct a new
 * loader on every call, resolving each provider at that moment. Whether the dependencies are
 * shared depends on those providers. create is the static way to build the factory itself.
 */
package com.taltarix.halal.ui.prayer;

import dagger.internal.Factory;
import javax.inject.Provider;

import unnamed.CacheStore;
import unnamed.DateHelper;
import unnamed.LocationConfig;
import unnamed.LocationFetcher;

public final class PrayerContextLoaderFactory implements Factory<PrayerContextLoader> {
  private final Provider<PrayerRepository> repository;

  private final Provider<LocationFetcher> locationProvider;

  private final Provider<PrayerContextNotifier> listener;

  /**
   * Supplies the LocationConfig whose stale threshold the loader reads once, in its constructor.
   */
  private final Provider<LocationConfig> timing;

  private final Provider<CacheStore> prayerSettings;

  private final Provider<DateHelper> timeChecker;

  public PrayerContextLoaderFactory(
      Provider<PrayerRepository> repository,
      Provider<LocationFetcher> locationProvider,
      Provider<PrayerContextNotifier> listener,
      Provider<LocationConfig> timing,
      Provider<CacheStore> prayerSettings,
      Provider<DateHelper> timeChecker) {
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
      Provider<PrayerRepository> repository,
      Provider<LocationFetcher> locationProvider,
      Provider<PrayerContextNotifier> listener,
      Provider<LocationConfig> timing,
      Provider<CacheStore> prayerSettings,
      Provider<DateHelper> timeChecker) {
    // Providers are resolved in the loader's constructor order. Nothing is cached, so two calls
    // give two loaders, each with its own cached summary, subject and flags.
    return new PrayerContextLoader(
        repository.get(),
        locationProvider.get(),
        listener.get(),
        timing.get(),
        prayerSettings.get(),
        timeChecker.get());
  }

  public static PrayerContextLoaderFactory create(
      Provider<PrayerRepository> repository,
      Provider<LocationFetcher> locationProvider,
      Provider<PrayerContextNotifier> listener,
      Provider<LocationConfig> timing,
      Provider<CacheStore> prayerSettings,
      Provider<DateHelper> timeChecker) {
    return new PrayerContextLoaderFactory(
        repository, locationProvider, listener, timing, prayerSettings, timeChecker);
  }

  /**
   * Gives the same result as get, through a named method.
   */
  public PrayerContextLoader createContextLoader() {
    return provideInstance(
        repository, locationProvider, listener, timing, prayerSettings, timeChecker);
  }
}
