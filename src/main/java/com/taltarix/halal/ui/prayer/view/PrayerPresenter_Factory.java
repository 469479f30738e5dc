package com.taltarix.halal.ui.prayer.view;

import com.taltarix.halal.ui.prayer.PrayerContextLoader;

import unnamed.aer;
import unnamed.aul;

/**
 * Builds a PrayerPresenter from the loader handed out by the given provider.
 */
public final class PrayerPresenter_Factory implements aer<PrayerPresenter> {
  private final aul<PrayerContextLoader> provider;

  public PrayerPresenter_Factory(aul<PrayerContextLoader> provider) {
    this.provider = provider;
  }

  public PrayerPresenter provide() {
    return newInstance(provider);
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * provider.get() runs on every call, so each presenter receives whatever instance the provider
   * returns at that moment.
   */
  public static PrayerPresenter newInstance(aul<PrayerContextLoader> provider) {
    return new PrayerPresenter(provider.get());
  }

  public static PrayerPresenter_Factory create(aul<PrayerContextLoader> provider) {
    return new PrayerPresenter_Factory(provider);
  }
}
