package com.taltarix.halal.ui.setting.rate;

import unnamed.aer;
import unnamed.aul;

/**
 * Builds a new RatePresenter on every get(), each with its own repository taken from
 * repositoryProvider.
 */
public final class RatePresenterFactory implements aer<RatePresenter> {
  private final aul<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider;

  public RatePresenterFactory(
      aul<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RatePresenter providePresenter(
      aul<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider) {
    // The repository provider is asked once per presenter.
    return new RatePresenter(repositoryProvider.get());
  }

  public static RatePresenterFactory create(
      aul<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider) {
    return new RatePresenterFactory(repositoryProvider);
  }

  public RatePresenter createPresenter() {
    return providePresenter(repositoryProvider);
  }

  @Override
  public RatePresenter get() {
    return createPresenter();
  }
}
