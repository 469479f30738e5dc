package com.taltarix.halal.ui.event;

import unnamed.aer;
import unnamed.aul;

/**
 * Each get builds a new presenter with a repository taken from the provider at that moment.
 */
public final class EventsDatePresenterFactory implements aer<EventsDatePresenter> {
  private final aul<EventsDateRepository> repositoryProvider;

  public EventsDatePresenterFactory(aul<EventsDateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public EventsDatePresenter createPresenter() {
    return providePresenter(repositoryProvider);
  }

  @Override
  public EventsDatePresenter get() {
    return createPresenter();
  }

  /**
   * Static form, usable without a factory instance.
   */
  public static EventsDatePresenter providePresenter(aul<EventsDateRepository> repositoryProvider) {
    return new EventsDatePresenter(repositoryProvider.get());
  }

  public static EventsDatePresenterFactory newFactory(aul<EventsDateRepository> repositoryProvider) {
    return new EventsDatePresenterFactory(repositoryProvider);
  }
}
