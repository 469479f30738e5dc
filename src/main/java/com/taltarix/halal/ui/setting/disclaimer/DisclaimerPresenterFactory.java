/*
 * Produces DisclaimerPresenter instances for dependency injection from a provider of
 * DisclaimerRepository. get delegates to createPresenter, which delegates to the static
 * providePresenter, so every call builds a fresh presenter and asks the provider for a repository
 * again. create just wraps a provider in a new factory.
 */
package com.taltarix.halal.ui.setting.disclaimer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisclaimerPresenterFactory implements Factory<DisclaimerPresenter> {
  private final Provider<com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository> repositoryProvider;

  public DisclaimerPresenterFactory(
      Provider<com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DisclaimerPresenter providePresenter(
      Provider<com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository> repositoryProvider) {
    // The presenter constructor is package-private, so this factory must live in the same package.
    return new DisclaimerPresenter(repositoryProvider.get());
  }

  public static DisclaimerPresenterFactory create(
      Provider<com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository> repositoryProvider) {
    return new DisclaimerPresenterFactory(repositoryProvider);
  }

  public DisclaimerPresenter createPresenter() {
    return providePresenter(repositoryProvider);
  }

  @Override
  public DisclaimerPresenter get() {
    return createPresenter();
  }
}
