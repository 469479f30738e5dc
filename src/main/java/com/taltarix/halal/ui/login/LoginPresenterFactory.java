/*
 * Dagger factory for LoginPresenter. get goes through provide to newInstance, which takes a
 * LoginRemoteSource from the provider and constructs a new presenter on each call.
 */
package com.taltarix.halal.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginRemoteSource> remoteSource;

  public LoginPresenterFactory(Provider<LoginRemoteSource> remoteSource) {
    this.remoteSource = remoteSource;
  }

  public LoginPresenter provide() {
    return newInstance(remoteSource);
  }

  @Override
  public LoginPresenter get() {
    return provide();
  }

  public static LoginPresenter newInstance(Provider<LoginRemoteSource> remoteSource) {
    // The remote source is resolved only here, when a presenter is built.
    return new LoginPresenter(remoteSource.get());
  }

  public static LoginPresenterFactory create(Provider<LoginRemoteSource> remoteSource) {
    return new LoginPresenterFactory(remoteSource);
  }
}
