package com.taltarix.halal.ui.about.hdc;

import com.taltarix.halal.client.RestApi;

import unnamed.DependencyProvider;
import unnamed.InjectionFactory;

/**
 * Each get() builds a new repository from the provider's current RestApi and keeps no instance.
 */
public final class AboutUsRepositoryFactory implements InjectionFactory<AboutUsRepository> {
  private final DependencyProvider<RestApi> restApiProvider;

  public AboutUsRepositoryFactory(DependencyProvider<RestApi> restApiProvider) {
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
   * The static form builds a repository without a factory instance.
   */
  public static AboutUsRepository provideRepository(DependencyProvider<RestApi> restApiProvider) {
    return new AboutUsRepository(restApiProvider.get());
  }

  public static AboutUsRepositoryFactory create(DependencyProvider<RestApi> restApiProvider) {
    return new AboutUsRepositoryFactory(restApiProvider);
  }
}
