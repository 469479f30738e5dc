/*
 * Dagger factory that builds an AboutUsRepository from a RestApi provider; no instance is cached.
 */
package com.taltarix.halal.ui.about.hdc;

import com.taltarix.halal.client.RestApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AboutUsRepositoryFactory implements Factory<AboutUsRepository> {
  private final Provider<RestApi> restApiProvider;

  public AboutUsRepositoryFactory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public AboutUsRepository createRepository() {
    return provideRepository(restApiProvider);
  }

  @Override
  public AboutUsRepository get() {
    return createRepository();
  }

  /**
   * Pulls a RestApi from the provider on each call and wraps it in a new repository.
   */
  public static AboutUsRepository provideRepository(Provider<RestApi> restApiProvider) {
    return new AboutUsRepository(restApiProvider.get());
  }

  public static AboutUsRepositoryFactory create(Provider<RestApi> restApiProvider) {
    return new AboutUsRepositoryFactory(restApiProvider);
  }
}
