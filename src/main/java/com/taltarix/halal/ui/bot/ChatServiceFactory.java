package com.taltarix.halal.ui.bot;

import com.taltarix.halal.client.RestApi;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Every get() builds a new ChatService from whatever RestApi the provider returns at that moment,
 * and nothing is cached.
 */
public final class ChatServiceFactory implements Factory<ChatService> {
    private final Provider<RestApi> restApiProvider;

    public ChatServiceFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public ChatService createService() {
        return create(restApiProvider);
    }

    public static ChatService create(Provider<RestApi> restApiProvider) {
        return new ChatService(restApiProvider.get());
    }

    public static ChatServiceFactory of(Provider<RestApi> restApiProvider) {
        return new ChatServiceFactory(restApiProvider);
    }

    @Override
    public Object get() {
        return createService();
    }
}
