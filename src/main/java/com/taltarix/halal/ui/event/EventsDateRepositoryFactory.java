package com.taltarix.halal.ui.event;

import com.taltarix.halal.client.RestApi;

import unnamed.aer;
import unnamed.aul;

/**
 * Each get builds a new repository, taking the REST API from the provider at that moment.
 */
public final class EventsDateRepositoryFactory implements aer<EventsDateRepository> {
  private final aul<RestApi> restApiProvider;

  public EventsDateRepositoryFactory(aul<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public EventsDateRepository createRepository() {
    return provideRepository(restApiProvider);
  }

  @Override
  public EventsDateRepository get() {
    return createRepository();
  }

  /**
   * Static form, usable without a factory instance.
   */
  public static EventsDateRepository provideRepository(aul<RestApi> restApiProvider) {
    return new EventsDateRepository(restApiProvider.get());
  }

  public static EventsDateRepositoryFactory newFactory(aul<RestApi> restApiProvider) {
    return new EventsDateRepositoryFactory(restApiProvider);
  }
}
