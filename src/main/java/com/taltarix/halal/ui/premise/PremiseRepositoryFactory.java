/*
 * Dagger factory that builds a PremiseRepository from a RestApi provider and a LocationTracker
 * provider. get() delegates to the static provideInstance, which asks each provider once and
 * returns a new repository per call. create wraps the two providers for use by a generated
 * component.
 */
package com.taltarix.halal.ui.premise;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import unnamed.LocationTracker;
import javax.inject.Provider;

public final class PremiseRepositoryFactory implements Factory<PremiseRepository> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<LocationTracker> localStoreProvider;

  public PremiseRepositoryFactory(
      Provider<RestApi> restApiProvider, Provider<LocationTracker> localStoreProvider) {
    this.restApiProvider = restApiProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public PremiseRepository get() {
    return provideInstance(restApiProvider, localStoreProvider);
  }

  public static PremiseRepositoryFactory create(
      Provider<RestApi> restApiProvider, Provider<LocationTracker> localStoreProvider) {
    return new PremiseRepositoryFactory(restApiProvider, localStoreProvider);
  }

  public static PremiseRepository provideInstance(
      Provider<RestApi> restApiProvider, Provider<LocationTracker> localStoreProvider) {
    return new PremiseRepository(restApiProvider.get(), localStoreProvider.get());
  }
}
