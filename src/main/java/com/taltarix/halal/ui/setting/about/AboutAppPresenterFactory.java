/*
 * Builds AboutAppPresenter instances for dependency injection from a provider of
 * AboutAppRepository. get, createPresenter and providePresenter each end in a new presenter,
 * asking the provider for a repository on every call. create is a static shortcut for the
 * constructor.
 */
package com.taltarix.halal.ui.setting.about;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutAppPresenterFactory implements Factory<AboutAppPresenter> {
  private final Provider<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider;

  public AboutAppPresenterFactory(
      Provider<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AboutAppPresenter providePresenter(
      Provider<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider) {
    // The presenter constructor is package-private, so construction has to happen inside this
    // package.
    return new AboutAppPresenter(repositoryProvider.get());
  }

  public static AboutAppPresenterFactory create(
      Provider<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider) {
    return new AboutAppPresenterFactory(repositoryProvider);
  }

  public AboutAppPresenter createPresenter() {
    return providePresenter(repositoryProvider);
  }

  @Override
  public AboutAppPresenter get() {
    return createPresenter();
  }
}
