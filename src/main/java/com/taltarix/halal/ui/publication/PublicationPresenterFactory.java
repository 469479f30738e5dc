/*
 * Creates PublicationPresenter instances from a provider of PublicationRepository, for use by the
 * dependency injection graph.
 */
package com.taltarix.halal.ui.publication;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublicationPresenterFactory implements Factory<PublicationPresenter> {

  private final Provider<PublicationRepository> repositoryProvider;

  public PublicationPresenterFactory(Provider<PublicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PublicationPresenter newInstance(Provider<PublicationRepository> repositoryProvider) {
    return new PublicationPresenter(repositoryProvider.get());
  }

  public static PublicationPresenterFactory create(Provider<PublicationRepository> repositoryProvider) {
    return new PublicationPresenterFactory(repositoryProvider);
  }

  @Override
  public PublicationPresenter get() {
    // Each call builds a new presenter and asks the provider for a repository; nothing is cached
    // here.
    return newInstance(repositoryProvider);
  }
}
