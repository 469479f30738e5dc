/*
 * Supplies FatwaPresenter objects for Dagger. get, newFatwaPresenter and provideFatwaPresenter
 * each build a new presenter around a FatwaService taken from the provider at call time.
 */
package com.taltarix.halal.ui.fatwa;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FatwaPresenterFactory implements Factory<FatwaPresenter> {
  private final Provider<FatwaService> serviceProvider;

  public FatwaPresenterFactory(Provider<FatwaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FatwaPresenter get() {
    return newFatwaPresenter();
  }

  public static FatwaPresenter provideFatwaPresenter(Provider<FatwaService> serviceProvider) {
    return new FatwaPresenter(serviceProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get is called.
   */
  public static FatwaPresenterFactory create(Provider<FatwaService> serviceProvider) {
    return new FatwaPresenterFactory(serviceProvider);
  }

  public FatwaPresenter newFatwaPresenter() {
    return provideFatwaPresenter(serviceProvider);
  }
}
