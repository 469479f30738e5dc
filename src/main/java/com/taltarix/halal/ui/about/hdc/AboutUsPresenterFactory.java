package com.taltarix.halal.ui.about.hdc;

import unnamed.DependencyProvider;
import unnamed.InjectionFactory;

/**
 * Each get() builds a new presenter. Attaching a view is left to the caller.
 */
public final class AboutUsPresenterFactory implements InjectionFactory<AboutUsPresenter> {
  private final DependencyProvider<AboutUsRepository> repositoryProvider;

  public AboutUsPresenterFactory(DependencyProvider<AboutUsRepository> repositoryProvider) {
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
   * The static form builds a presenter without a factory instance.
   */
  public static AboutUsPresenter providePresenter(DependencyProvider<AboutUsRepository> repositoryProvider) {
    return new AboutUsPresenter(repositoryProvider.get());
  }

  public static AboutUsPresenterFactory create(DependencyProvider<AboutUsRepository> repositoryProvider) {
    return new AboutUsPresenterFactory(repositoryProvider);
  }
}
