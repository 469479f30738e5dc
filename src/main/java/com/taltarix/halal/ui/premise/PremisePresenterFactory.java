/*
 * Dagger factory that builds a PremisePresenter from providers for its context, repository and
 * location store. Each get() or provideInstance call asks every provider once and returns a new
 * presenter, so any sharing depends on how the providers are scoped.
 */
package com.taltarix.halal.ui.premise;

import android.content.Context;

import unnamed.AppLocationStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PremisePresenterFactory implements Factory<PremisePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PremiseRepository> repositoryProvider;

  private final Provider<AppLocationStore> storeProvider;

  public PremisePresenterFactory(
      Provider<Context> contextProvider,
      Provider<PremiseRepository> repositoryProvider,
      Provider<AppLocationStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PremisePresenter get() {
    return provideInstance(contextProvider, repositoryProvider, storeProvider);
  }

  public static PremisePresenterFactory create(
      Provider<Context> contextProvider,
      Provider<PremiseRepository> repositoryProvider,
      Provider<AppLocationStore> storeProvider) {
    return new PremisePresenterFactory(contextProvider, repositoryProvider, storeProvider);
  }

  /**
   * Static so a generated component can build the presenter without a factory instance. The
   * argument order matches the package-private PremisePresenter constructor.
   */
  public static PremisePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<PremiseRepository> repositoryProvider,
      Provider<AppLocationStore> storeProvider) {
    return new PremisePresenter(
        contextProvider.get(), repositoryProvider.get(), storeProvider.get());
  }
}
