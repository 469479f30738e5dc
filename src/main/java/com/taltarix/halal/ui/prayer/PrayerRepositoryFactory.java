/*
 * Dagger factory that builds a new PrayerRepository on each get, createPrayerRepository or
 * provideInstance call, resolving its four providers at that time.
 */
package com.taltarix.halal.ui.prayer;

import com.taltarix.halal.client.prayer.PrayerClient;

import dagger.internal.Factory;
import javax.inject.Provider;

import unnamed.DateHelper;
import unnamed.NetworkClient;

public final class PrayerRepositoryFactory implements Factory<PrayerRepository> {
  private final Provider<DateHelper> timeChecker;

  private final Provider<PrayerClient> prayerClient;

  private final Provider<PrayerCache> cache;

  /**
   * Supplies the NetworkClient passed as the repository's fourth constructor argument.
   */
  private final Provider<NetworkClient> clock;

  public PrayerRepositoryFactory(
      Provider<DateHelper> timeChecker,
      Provider<PrayerClient> prayerClient,
      Provider<PrayerCache> cache,
      Provider<NetworkClient> clock) {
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
      Provider<DateHelper> timeChecker,
      Provider<PrayerClient> prayerClient,
      Provider<PrayerCache> cache,
      Provider<NetworkClient> clock) {
    // Nothing is cached here, so repeated calls give distinct repositories unless the providers
    // themselves return shared instances.
    return new PrayerRepository(timeChecker.get(), prayerClient.get(), cache.get(), clock.get());
  }

  public static PrayerRepositoryFactory create(
      Provider<DateHelper> timeChecker,
      Provider<PrayerClient> prayerClient,
      Provider<PrayerCache> cache,
      Provider<NetworkClient> clock) {
    return new PrayerRepositoryFactory(timeChecker, prayerClient, cache, clock);
  }

  public PrayerRepository createPrayerRepository() {
    return provideInstance(timeChecker, prayerClient, cache, clock);
  }
}
