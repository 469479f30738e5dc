/*
 * Dagger factory that builds an AboutUsPresenter from a repository provider; every get() call
 * creates a new presenter.
 */
package com.taltarix.halal.ui.about.hdc;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsRepository> repositoryProvider;

  public AboutUsPresenterFactory(Provider<AboutUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public AboutUsPresenter createPresenter() {
    return providePresenter(repositoryProvider);
  }

  @Override
  public AboutUsPresenter get() {
    return createPresenter();
  }

  /**
   * Pulls one repository from the provider and passes it to the package-private constructor.
   */
  public static AboutUsPresenter providePresenter(Provider<AboutUsRepository> repositoryProvider) {
    return new AboutUsPresenter(repositoryProvider.get());
  }

  public static AboutUsPresenterFactory create(Provider<AboutUsRepository> repositoryProvider) {
    return new AboutUsPresenterFactory(repositoryProvider);
  }
}
