/*
 * Makes RatePresenter instances for dependency injection from a provider of RateRepository. get
 * and createPresenter both route to the static providePresenter, which pulls a repository from the
 * provider and builds a new presenter on every call. create wraps a provider in a factory.
 */
package com.taltarix.halal.ui.setting.rate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatePresenterFactory implements Factory<RatePresenter> {
  private final Provider<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider;

  public RatePresenterFactory(
      Provider<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RatePresenter providePresenter(
      Provider<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider) {
    // Needs the package-private RatePresenter constructor, hence the shared package.
    return new RatePresenter(repositoryProvider.get());
  }

  public static RatePresenterFactory create(
      Provider<com.taltarix.halal.ui.setting.rate.RateRepository> repositoryProvider) {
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
