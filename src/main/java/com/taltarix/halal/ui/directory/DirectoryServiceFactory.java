/*
 * Creates a new DirectoryService around the RestApi from the given provider; get and createService
 * both delegate to the static create, which asks the provider for the API on each call.
 */
package com.taltarix.halal.ui.directory;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectoryServiceFactory implements Factory<DirectoryService> {
    private final Provider<RestApi> restApiProvider;

    public DirectoryServiceFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public DirectoryService createService() {
        return create(restApiProvider);
    }

    public static DirectoryService create(Provider<RestApi> restApiProvider) {
        // DirectoryService's constructor is package-private, so this factory has to stay in its
        // package.
        return new DirectoryService(restApiProvider.get());
    }

    public static DirectoryServiceFactory of(Provider<RestApi> restApiProvider) {
        return new DirectoryServiceFactory(restApiProvider);
    }

    @Override
    public DirectoryService get() {
        return createService();
    }
}
