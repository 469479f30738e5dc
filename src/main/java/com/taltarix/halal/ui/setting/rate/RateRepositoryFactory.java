/*
 * Builds RateRepository instances for dependency injection from a provider of RestApi. Any of get,
 * createRepository or provideRepository creates a new repository around the RestApi the provider
 * returns on that call. The static create only stores the provider in a new factory.
 */
package com.taltarix.halal.ui.setting.rate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateRepositoryFactory implements
    Factory<com.taltarix.halal.ui.setting.rate.RateRepository> {
  private final Provider<com.taltarix.halal.client.RestApi> restApiProvider;

  public RateRepositoryFactory(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public static com.taltarix.halal.ui.setting.rate.RateRepository provideRepository(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    // Calls the package-private repository constructor, so this factory must remain in the rate
    // package.
    return new com.taltarix.halal.ui.setting.rate.RateRepository(restApiProvider.get());
  }

  public static RateRepositoryFactory create(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    return new RateRepositoryFactory(restApiProvider);
  }

  public com.taltarix.halal.ui.setting.rate.RateRepository createRepository() {
    return provideRepository(restApiProvider);
  }

  @Override
  public com.taltarix.halal.ui.setting.rate.RateRepository get() {
    return createRepository();
  }
}
