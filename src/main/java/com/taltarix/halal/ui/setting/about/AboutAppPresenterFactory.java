package com.taltarix.halal.ui.setting.about;

import unnamed.aer;
import unnamed.aul;

/**
 * Builds a new AboutAppPresenter on every get(), each with its own repository taken from
 * repositoryProvider.
 */
public final class AboutAppPresenterFactory implements aer<AboutAppPresenter> {
  private final aul<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider;

  public AboutAppPresenterFactory(
      aul<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AboutAppPresenter providePresenter(
      aul<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider) {
    // The repository provider is asked once per presenter.
    return new AboutAppPresenter(repositoryProvider.get());
  }

  public static AboutAppPresenterFactory create(
      aul<com.taltarix.halal.ui.setting.about.AboutAppRepository> repositoryProvider) {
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
