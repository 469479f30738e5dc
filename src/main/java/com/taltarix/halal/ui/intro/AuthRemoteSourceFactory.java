package com.taltarix.halal.ui.intro;

import com.taltarix.halal.client.RestApi;

import unnamed.aer;
import unnamed.aul;

public final class AuthRemoteSourceFactory implements aer<AuthRemoteSource> {
  private final aul<RestApi> restApi;

  public AuthRemoteSourceFactory(aul<RestApi> restApi) {
    this.restApi = restApi;
  }

  public AuthRemoteSource provide() {
    return newInstance(restApi);
  }

  @Override
  public AuthRemoteSource get() {
    return provide();
  }

  public static AuthRemoteSource newInstance(aul<RestApi> restApi) {
    return new AuthRemoteSource(restApi.get());
  }

  public static AuthRemoteSourceFactory create(aul<RestApi> restApi) {
    return new AuthRemoteSourceFactory(restApi);
  }
}
