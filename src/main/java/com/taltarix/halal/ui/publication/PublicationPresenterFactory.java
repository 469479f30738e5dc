package com.taltarix.halal.ui.publication;

import unnamed.aer;
import unnamed.aul;

public final class PublicationPresenterFactory implements aer<PublicationPresenter> {

  private final aul<PublicationRepository> repositoryProvider;

  public PublicationPresenterFactory(aul<PublicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Takes one repository from repositoryProvider per presenter built.
   */
  public static PublicationPresenter newInstance(aul<PublicationRepository> repositoryProvider) {
    return new PublicationPresenter(repositoryProvider.get());
  }

  public static PublicationPresenterFactory create(aul<PublicationRepository> repositoryProvider) {
    return new PublicationPresenterFactory(repositoryProvider);
  }

  /**
   * Builds a new PublicationPresenter on every call rather than reusing one.
   */
  @Override
  public PublicationPresenter get() {
    return newInstance(repositoryProvider);
  }
}
