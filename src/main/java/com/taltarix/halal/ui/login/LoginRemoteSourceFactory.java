/*
 * Dagger factory for LoginRemoteSource. get delegates to provide and then to newInstance, which
 * asks the RestApi provider for a value and constructs a new source on every call.
 */
package com.taltarix.halal.ui.login;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginRemoteSourceFactory implements Factory<LoginRemoteSource> {
  private final Provider<RestApi> restApi;

  public LoginRemoteSourceFactory(Provider<RestApi> restApi) {
    this.restApi = restApi;
  }

  public LoginRemoteSource provide() {
    return newInstance(restApi);
  }

  @Override
  public LoginRemoteSource get() {
    return provide();
  }

  public static LoginRemoteSource newInstance(Provider<RestApi> restApi) {
    return new LoginRemoteSource(restApi.get());
  }

  public static LoginRemoteSourceFactory create(Provider<RestApi> restApi) {
    return new LoginRemoteSourceFactory(restApi);
  }
}
