package com.taltarix.halal.ui.publication;

import com.taltarix.halal.client.RestApi;

import unnamed.aer;
import unnamed.aul;

public final class PublicationRepositoryFactory implements aer<PublicationRepository> {

  private final aul<RestApi> restApiProvider;

  public PublicationRepositoryFactory(aul<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  /**
   * Reads restApiProvider once per call and wraps the result in a new repository.
   */
  public static PublicationRepository newInstance(aul<RestApi> restApiProvider) {
    return new PublicationRepository(restApiProvider.get());
  }

  public static PublicationRepositoryFactory create(aul<RestApi> restApiProvider) {
    return new PublicationRepositoryFactory(restApiProvider);
  }

  /**
   * Nothing is cached here: every get() builds a new PublicationRepository.
   */
  @Override
  public PublicationRepository get() {
    return newInstance(restApiProvider);
  }
}
