package com.taltarix.halal.ui.fatwa;

import com.taltarix.halal.client.RestApi;

import unnamed.aer;
import unnamed.aul;

/**
 * Each get() builds a new FatwaService from the provider's current RestApi. Nothing is cached
 * here.
 */
public final class FatwaServiceFactory implements aer<FatwaService> {
  private final aul<RestApi> restApiProvider;

  public FatwaServiceFactory(aul<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public FatwaService get() {
    return newFatwaService();
  }

  public static FatwaService provideFatwaService(aul<RestApi> restApiProvider) {
    return new FatwaService(restApiProvider.get());
  }

  public static FatwaServiceFactory create(aul<RestApi> restApiProvider) {
    return new FatwaServiceFactory(restApiProvider);
  }

  public FatwaService newFatwaService() {
    return provideFatwaService(restApiProvider);
  }
}
