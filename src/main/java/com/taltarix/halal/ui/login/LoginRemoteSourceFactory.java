package com.taltarix.halal.ui.login;

import com.taltarix.halal.client.RestApi;

import unnamed.aer;
import unnamed.aul;

public final class LoginRemoteSourceFactory implements aer<LoginRemoteSource> {
  private final aul<RestApi> restApi;

  public LoginRemoteSourceFactory(aul<RestApi> restApi) {
    this.restApi = restApi;
  }

  public LoginRemoteSource provide() {
    return newInstance(restApi);
  }

  @Override
  public LoginRemoteSource get() {
    return provide();
  }

  public static LoginRemoteSource newInstance(aul<RestApi> restApi) {
    return new LoginRemoteSource(restApi.get());
  }

  public static LoginRemoteSourceFactory create(aul<RestApi> restApi) {
    return new LoginRemoteSourceFactory(restApi);
  }
}
