/*
 * Factory that supplies the RestApi from NetworkModule.createRestApi, fed by three injected
 * Providers for the OkHttpClient, the Gson and the PreferenceManager2. Both get and the static
 * provideRestApi resolve the providers and pass through provideRestApiOrThrow, which rejects a
 * null result.
 */
package com.taltarix.halal.internal;

import com.google.gson.Gson;
import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import unnamed.PreferenceManager2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * <p> RestApiProvidesFactory
 *
 * @description Provides the {@link RestApi} created by {@link NetworkModule}.
 **/
public final class RestApiProvidesFactory implements Factory<RestApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> httpClientProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Its value is passed into createRestApi as the baseUrl argument. The Retrofit base URL itself
     * comes from the api.url property or the built-in string.
     */
    private final Provider<PreferenceManager2> baseUrlProvider;

    public RestApiProvidesFactory(NetworkModule module, Provider<OkHttpClient> baseHttpClientProvider,
                                  Provider<Gson> gsonProvider, Provider<PreferenceManager2> baseUrlProvider) {
        this.module = module;
        this.httpClientProvider = baseHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public RestApi get() {
        return provideRestApi(module, httpClientProvider, gsonProvider, baseUrlProvider);
    }

    public static RestApi provideRestApi(NetworkModule instance,
                                         Provider<OkHttpClient> baseHttpClientProvider, Provider<Gson> gsonProvider,
                                         Provider<PreferenceManager2> baseUrlProvider) {
        // Java evaluates arguments left to right, so the http client is obtained first, then the
        // Gson, then the PreferenceManager2. Each provider is asked once per call.
        return provideRestApiOrThrow(instance, baseHttpClientProvider.get(), gsonProvider.get(),
                baseUrlProvider.get());
    }

    public static RestApiProvidesFactory create(NetworkModule module,
                                                Provider<OkHttpClient> baseHttpClientProvider, Provider<Gson> gsonProvider,
                                                Provider<PreferenceManager2> baseUrlProvider) {
        return new RestApiProvidesFactory(module, baseHttpClientProvider, gsonProvider, baseUrlProvider);
    }

    public static RestApi provideRestApiOrThrow(NetworkModule instance,
                                                OkHttpClient baseHttpClient, Gson gson, PreferenceManager2 baseUrl) {
        // A null RestApi is rejected here with the message below, so it never reaches a consumer.
        return Preconditions.checkNotNull(instance.createRestApi(baseHttpClient, gson, baseUrl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
