/*
 * Creates a new ChatService around the RestApi from the given provider; get and createService both
 * delegate to the static create, which asks the provider for the API on each call.
 */
package com.taltarix.halal.ui.bot;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatServiceFactory implements Factory<ChatService> {
    private final Provider<RestApi> restApiProvider;

    public ChatServiceFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public ChatService createService() {
        return create(restApiProvider);
    }

    public static ChatService create(Provider<RestApi> restApiProvider) {
        // ChatService's constructor is package-private, which ties this factory to the same
        // package.
        return new ChatService(restApiProvider.get());
    }

    public static ChatServiceFactory of(Provider<RestApi> restApiProvider) {
        return new ChatServiceFactory(restApiProvider);
    }

    @Override
    public ChatService get() {
        return createService();
    }
}
