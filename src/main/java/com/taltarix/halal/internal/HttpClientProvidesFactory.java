/*
 * Factory that builds the OkHttpClient through HttpModule.createHttpClient, taking the
 * PreferenceManager2 from an injected Provider at call time. Every get builds a new client,
 * because createHttpClient creates one on each call.
 */
package com.taltarix.halal.internal;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import unnamed.PreferenceManager2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * <p> HttpClientProvidesFactory
 *
 * @description Provides the http client created by {@link HttpModule}.
 **/
public final class HttpClientProvidesFactory implements Factory<OkHttpClient> {
    private final HttpModule module;

    /**
     * Supplies the PreferenceManager2 that createHttpClient hands to AuthInterceptor. The provider
     * is asked once on each get.
     */
    private final Provider<PreferenceManager2> baseUrlProvider;

    public HttpClientProvidesFactory(HttpModule module,
                                     Provider<PreferenceManager2> baseUrlProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideHttpClient(module, baseUrlProvider);
    }

    public static OkHttpClient provideHttpClient(HttpModule instance,
                                                 PreferenceManager2 baseUrl) {
        return Preconditions.checkNotNull(instance.createHttpClient(baseUrl),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This overload takes the Provider, resolves its value, and delegates to the overload above,
     * which applies the null check.
     */
    public static OkHttpClient provideHttpClient(HttpModule instance,
                                                 Provider<PreferenceManager2> baseUrlProvider) {
        return provideHttpClient(instance, baseUrlProvider.get());
    }

    public static HttpClientProvidesFactory create(HttpModule module,
                                                   Provider<PreferenceManager2> baseUrlProvider) {
        return new HttpClientProvidesFactory(module, baseUrlProvider);
    }
}
