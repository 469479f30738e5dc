package com.taltarix.halal.ui.prayer;

import com.taltarix.halal.client.prayer.PrayerClient;

import unnamed.DateHelper;
import unnamed.NetworkClient;
import unnamed.aer;
import unnamed.aul;

/**
 * Builds a PrayerRepository from four providers. Both get() and createPrayerRepository() construct
 * a new repository on every call, resolving all providers at that moment.
 */
public final class PrayerRepositoryFactory implements aer<PrayerRepository> {
  private final aul<DateHelper> timeChecker;

  private final aul<PrayerClient> prayerClient;

  private final aul<PrayerCache> cache;

  private final aul<NetworkClient> clock;

  public PrayerRepositoryFactory(
      aul<DateHelper> timeChecker,
      aul<PrayerClient> prayerClient,
      aul<PrayerCache> cache,
      aul<NetworkClient> clock) {
    this.timeChecker = timeChecker;
    this.prayerClient = prayerClient;
    this.cache = cache;
    this.clock = clock;
  }

  @Override
  public PrayerRepository get() {
    return provideInstance(timeChecker, prayerClient, cache, clock);
  }

  public static PrayerRepository provideInstance(
      aul<DateHelper> timeChecker,
      aul<PrayerClient> prayerClient,
      aul<PrayerCache> cache,
      aul<NetworkClient> clock) {
    // Argument order must match the PrayerRepository constructor: time checker, client, cache,
    // then the NetworkClient held as clock.
    return new PrayerRepository(timeChecker.get(), prayerClient.get(), cache.get(), clock.get());
  }

  public static PrayerRepositoryFactory create(
      aul<DateHelper> timeChecker,
      aul<PrayerClient> prayerClient,
      aul<PrayerCache> cache,
      aul<NetworkClient> clock) {
    return new PrayerRepositoryFactory(timeChecker, prayerClient, cache, clock);
  }

  public PrayerRepository createPrayerRepository() {
    return provideInstance(timeChecker, prayerClient, cache, clock);
  }
}
