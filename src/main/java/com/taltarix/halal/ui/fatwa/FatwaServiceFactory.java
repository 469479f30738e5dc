/*
 * Supplies FatwaService objects for Dagger: every get call builds a new FatwaService around the
 * RestApi the provider returns at that moment.
 */
package com.taltarix.halal.ui.fatwa;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FatwaServiceFactory implements Factory<FatwaService> {
  private final Provider<RestApi> restApiProvider;

  public FatwaServiceFactory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public FatwaService get() {
    return newFatwaService();
  }

  public static FatwaService provideFatwaService(Provider<RestApi> restApiProvider) {
    return new FatwaService(restApiProvider.get());
  }

  /**
   * create only stores the provider; no service is built until get is called.
   */
  public static FatwaServiceFactory create(Provider<RestApi> restApiProvider) {
    return new FatwaServiceFactory(restApiProvider);
  }

  public FatwaService newFatwaService() {
    return provideFatwaService(restApiProvider);
  }
}
