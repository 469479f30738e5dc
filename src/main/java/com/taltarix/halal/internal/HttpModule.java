/*
 * Builds the OkHttpClient used by the network layer and creates a new client on every call.
 */
package com.taltarix.halal.internal;

import java.util.concurrent.TimeUnit;

import unnamed.AuthInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import unnamed.PreferenceManager2;

/**
 * <p> HttpModule
 *
 * @description HttpModule provides the http client with 60 second timeouts,
 * logging turned off and the auth interceptor.
 **/

@SuppressWarnings("unchecked")
public class HttpModule {
    OkHttpClient createHttpClient(PreferenceManager2 baseUrl) {
        HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor();
        // At level NONE the logging interceptor stays in the chain but logs nothing.
        httpLogger.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order they are added, so the logger sees each
        // request before AuthInterceptor handles it.
        OkHttpClient baseHttpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(httpLogger)
                .addInterceptor(new AuthInterceptor(baseUrl))
                .build();

        return baseHttpClient;
    }
}
