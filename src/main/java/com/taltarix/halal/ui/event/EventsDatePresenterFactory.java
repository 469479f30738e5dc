/*
 * Dagger-style factory that builds a new EventsDatePresenter on every get() call. Each build takes
 * the repository from the injected provider. newFactory and providePresenter are static entry
 * points to the same construction.
 */
package com.taltarix.halal.ui.event;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsDatePresenterFactory implements Factory<EventsDatePresenter> {
  private final Provider<EventsDateRepository> repositoryProvider;

  public EventsDatePresenterFactory(Provider<EventsDateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public EventsDatePresenter createPresenter() {
    return providePresenter(repositoryProvider);
  }

  @Override
  public EventsDatePresenter get() {
    return createPresenter();
  }

  public static EventsDatePresenter providePresenter(Provider<EventsDateRepository> repositoryProvider) {
    // Asks the provider again on each call.
    return new EventsDatePresenter(repositoryProvider.get());
  }

  public static EventsDatePresenterFactory newFactory(Provider<EventsDateRepository> repositoryProvider) {
    return new EventsDatePresenterFactory(repositoryProvider);
  }
}
