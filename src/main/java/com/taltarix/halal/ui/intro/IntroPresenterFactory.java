/*
 * Dagger factory for IntroPresenter that holds providers for the remote source and the
 * preferences. get goes through provide to newInstance, which asks both providers for values and
 * constructs a new presenter on every call. create is the static entry point that wraps the two
 * providers in a factory.
 */
package com.taltarix.halal.ui.intro;

import unnamed.PreferenceManager2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntroPresenterFactory implements Factory<IntroPresenter> {
  private final Provider<AuthRemoteSource> remoteSource;

  private final Provider<PreferenceManager2> preferences;

  public IntroPresenterFactory(Provider<AuthRemoteSource> remoteSource,
      Provider<PreferenceManager2> preferences) {
    this.remoteSource = remoteSource;
    this.preferences = preferences;
  }

  public IntroPresenter provide() {
    return newInstance(remoteSource, preferences);
  }

  @Override
  public IntroPresenter get() {
    return provide();
  }

  public static IntroPresenter newInstance(Provider<AuthRemoteSource> remoteSource,
      Provider<PreferenceManager2> preferences) {
    // The arguments follow the constructor's order: the remote source first, then the preferences.
    return new IntroPresenter(remoteSource.get(), preferences.get());
  }

  public static IntroPresenterFactory create(Provider<AuthRemoteSource> remoteSource,
      Provider<PreferenceManager2> preferences) {
    return new IntroPresenterFactory(remoteSource, preferences);
  }
}
