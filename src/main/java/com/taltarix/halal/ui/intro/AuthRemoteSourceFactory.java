/*
 * Dagger factory that builds an AuthRemoteSource from a RestApi provider. get delegates to
 * provide, which calls newInstance, so each call constructs a new source.
 */
package com.taltarix.halal.ui.intro;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRemoteSourceFactory implements Factory<AuthRemoteSource> {
  private final Provider<RestApi> restApi;

  public AuthRemoteSourceFactory(Provider<RestApi> restApi) {
    this.restApi = restApi;
  }

  public AuthRemoteSource provide() {
    return newInstance(restApi);
  }

  @Override
  public AuthRemoteSource get() {
    return provide();
  }

  public static AuthRemoteSource newInstance(Provider<RestApi> restApi) {
    // The provider is only asked for its RestApi here, when a source is built, and not when the
    // factory is created.
    return new AuthRemoteSource(restApi.get());
  }

  public static AuthRemoteSourceFactory create(Provider<RestApi> restApi) {
    return new AuthRemoteSourceFactory(restApi);
  }
}
