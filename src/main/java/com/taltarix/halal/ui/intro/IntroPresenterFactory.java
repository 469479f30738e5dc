package com.taltarix.halal.ui.intro;

import unnamed.PreferenceManager2;
import unnamed.aer;
import unnamed.aul;

public final class IntroPresenterFactory implements aer<IntroPresenter> {
  private final aul<AuthRemoteSource> remoteSource;

  private final aul<PreferenceManager2> preferences;

  public IntroPresenterFactory(aul<AuthRemoteSource> remoteSource,
      aul<PreferenceManager2> preferences) {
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

  public static IntroPresenter newInstance(aul<AuthRemoteSource> remoteSource,
      aul<PreferenceManager2> preferences) {
    return new IntroPresenter(remoteSource.get(), preferences.get());
  }

  public static IntroPresenterFactory create(aul<AuthRemoteSource> remoteSource,
      aul<PreferenceManager2> preferences) {
    return new IntroPresenterFactory(remoteSource, preferences);
  }
}
