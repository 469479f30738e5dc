/*
 * Creates DisclaimerRepository instances for dependency injection from a provider of RestApi. get,
 * createRepository and provideRepository all construct a new repository around the RestApi that
 * the provider yields on that call. The static create only wraps a provider in a factory, without
 * building anything yet.
 */
package com.taltarix.halal.ui.setting.disclaimer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisclaimerRepositoryFactory implements
    Factory<com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository> {
  private final Provider<com.taltarix.halal.client.RestApi> restApiProvider;

  public DisclaimerRepositoryFactory(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public static com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository provideRepository(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    // Relies on the package-private repository constructor, so this factory has to stay in the
    // disclaimer package.
    return new com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository(
        restApiProvider.get());
  }

  public static DisclaimerRepositoryFactory create(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    return new DisclaimerRepositoryFactory(restApiProvider);
  }

  public com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository createRepository() {
    return provideRepository(restApiProvider);
  }

  @Override
  public com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepository get() {
    return createRepository();
  }
}
