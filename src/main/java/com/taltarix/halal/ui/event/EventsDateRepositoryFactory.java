/*
 * Factory that creates a new EventsDateRepository on each get() call, using the RestApi the
 * injected provider returns at that moment. newFactory and provideRepository are static shortcuts
 * for the same steps.
 */
package com.taltarix.halal.ui.event;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsDateRepositoryFactory implements Factory<EventsDateRepository> {
  private final Provider<RestApi> restApiProvider;

  public EventsDateRepositoryFactory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public EventsDateRepository createRepository() {
    return provideRepository(restApiProvider);
  }

  @Override
  public EventsDateRepository get() {
    return createRepository();
  }

  public static EventsDateRepository provideRepository(Provider<RestApi> restApiProvider) {
    return new EventsDateRepository(restApiProvider.get());
  }

  public static EventsDateRepositoryFactory newFactory(Provider<RestApi> restApiProvider) {
    return new EventsDateRepositoryFactory(restApiProvider);
  }
}
