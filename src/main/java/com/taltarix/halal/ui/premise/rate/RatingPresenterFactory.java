/*
 * Dagger factory that builds a RatingPresenter from a RatingRepository provider. get() delegates
 * to the static provideInstance, which asks the provider once and returns a new presenter on every
 * call.
 */
package com.taltarix.halal.ui.premise.rate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingPresenterFactory implements Factory<RatingPresenter> {
  private final Provider<RatingRepository> repositoryProvider;

  public RatingPresenterFactory(Provider<RatingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RatingPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static RatingPresenterFactory create(Provider<RatingRepository> repositoryProvider) {
    return new RatingPresenterFactory(repositoryProvider);
  }

  public static RatingPresenter provideInstance(Provider<RatingRepository> repositoryProvider) {
    return new RatingPresenter(repositoryProvider.get());
  }
}
