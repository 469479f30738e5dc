/*
 * Supplies AboutAppRepository instances for dependency injection from a provider of RestApi. Each
 * call to get, createRepository or provideRepository builds a new repository around whatever
 * RestApi the provider returns at that moment. create only wraps the provider in a factory.
 */
package com.taltarix.halal.ui.setting.about;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutAppRepositoryFactory implements
    Factory<com.taltarix.halal.ui.setting.about.AboutAppRepository> {
  private final Provider<com.taltarix.halal.client.RestApi> restApiProvider;

  public AboutAppRepositoryFactory(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public static com.taltarix.halal.ui.setting.about.AboutAppRepository provideRepository(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    // Uses the package-private repository constructor, which is why this factory sits in the same
    // package.
    return new com.taltarix.halal.ui.setting.about.AboutAppRepository(restApiProvider.get());
  }

  public static AboutAppRepositoryFactory create(
      Provider<com.taltarix.halal.client.RestApi> restApiProvider) {
    return new AboutAppRepositoryFactory(restApiProvider);
  }

  public com.taltarix.halal.ui.setting.about.AboutAppRepository createRepository() {
    return provideRepository(restApiProvider);
  }

  @Override
  public com.taltarix.halal.ui.setting.about.AboutAppRepository get() {
    return createRepository();
  }
}
