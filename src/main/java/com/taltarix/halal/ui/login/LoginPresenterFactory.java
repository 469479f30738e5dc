package com.taltarix.halal.ui.login;

import unnamed.aer;
import unnamed.aul;

public final class LoginPresenterFactory implements aer<LoginPresenter> {
  private final aul<LoginRemoteSource> remoteSource;

  public LoginPresenterFactory(aul<LoginRemoteSource> remoteSource) {
    this.remoteSource = remoteSource;
  }

  public LoginPresenter provide() {
    return newInstance(remoteSource);
  }

  @Override
  public LoginPresenter get() {
    return provide();
  }

  public static LoginPresenter newInstance(aul<LoginRemoteSource> remoteSource) {
    return new LoginPresenter(remoteSource.get());
  }

  public static LoginPresenterFactory create(aul<LoginRemoteSource> remoteSource) {
    return new LoginPresenterFactory(remoteSource);
  }
}
