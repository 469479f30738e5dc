package com.taltarix.halal.ui.fatwa;

import unnamed.aer;
import unnamed.aul;

/**
 * Each get() creates a new FatwaPresenter with a service from the provider, so presenters built
 * here are never shared.
 */
public final class FatwaPresenterFactory implements aer<FatwaPresenter> {
  private final aul<FatwaService> serviceProvider;

  public FatwaPresenterFactory(aul<FatwaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FatwaPresenter get() {
    return newFatwaPresenter();
  }

  public static FatwaPresenter provideFatwaPresenter(aul<FatwaService> serviceProvider) {
    return new FatwaPresenter(serviceProvider.get());
  }

  public static FatwaPresenterFactory create(aul<FatwaService> serviceProvider) {
    return new FatwaPresenterFactory(serviceProvider);
  }

  public FatwaPresenter newFatwaPresenter() {
    return provideFatwaPresenter(serviceProvider);
  }
}
