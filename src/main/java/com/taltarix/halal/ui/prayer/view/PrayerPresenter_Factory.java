/*
 * Builds PrayerPresenter instances for dependency injection. Each get() asks the provider for a
 * loader at that moment and wraps it in a new presenter, so this factory never hands out the same
 * presenter twice.
 */
package com.taltarix.halal.ui.prayer.view;

import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrayerPresenter_Factory implements Factory<PrayerPresenter> {
  private final Provider<PrayerContextLoader> provider;

  public PrayerPresenter_Factory(Provider<PrayerContextLoader> provider) {
    this.provider = provider;
  }

  public PrayerPresenter provide() {
    return newInstance(provider);
  }

  @Override
  public PrayerPresenter get() {
    return provide();
  }

  public static PrayerPresenter newInstance(Provider<PrayerContextLoader> provider) {
    return new PrayerPresenter(provider.get());
  }

  public static PrayerPresenter_Factory create(Provider<PrayerContextLoader> provider) {
    return new PrayerPresenter_Factory(provider);
  }
}
