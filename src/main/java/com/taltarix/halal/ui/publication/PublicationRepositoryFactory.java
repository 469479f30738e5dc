/*
 * Creates PublicationRepository instances from a RestApi provider for the dependency injection
 * graph.
 */
package com.taltarix.halal.ui.publication;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublicationRepositoryFactory implements Factory<PublicationRepository> {

  private final Provider<RestApi> restApiProvider;

  public PublicationRepositoryFactory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  /**
   * Reads the RestApi from the provider at call time and wraps it in a new repository.
   */
  public static PublicationRepository newInstance(Provider<RestApi> restApiProvider) {
    return new PublicationRepository(restApiProvider.get());
  }

  public static PublicationRepositoryFactory create(Provider<RestApi> restApiProvider) {
    return new PublicationRepositoryFactory(restApiProvider);
  }

  @Override
  public PublicationRepository get() {
    // No instance is reused; every get returns a new repository.
    return newInstance(restApiProvider);
  }
}
