/*
 * Dagger factory that builds a RatingRepository from a RestApi provider. get() delegates to the
 * static provideInstance, which asks the provider once and returns a new repository on every call.
 */
package com.taltarix.halal.ui.premise.rate;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingRepositoryFactory implements Factory<RatingRepository> {
  private final Provider<RestApi> restApiProvider;

  public RatingRepositoryFactory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RatingRepository get() {
    return provideInstance(restApiProvider);
  }

  public static RatingRepositoryFactory create(Provider<RestApi> restApiProvider) {
    return new RatingRepositoryFactory(restApiProvider);
  }

  public static RatingRepository provideInstance(Provider<RestApi> restApiProvider) {
    return new RatingRepository(restApiProvider.get());
  }
}
