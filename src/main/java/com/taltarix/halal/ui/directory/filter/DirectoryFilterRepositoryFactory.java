/*
 * Builds DirectoryFilterRepository instances from a provider of RestApi. get delegates to
 * newInstance, which fetches a RestApi from the provider and builds a new repository on each call.
 * create only wraps the provider and makes no repository itself.
 */
package com.taltarix.halal.ui.directory.filter;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectoryFilterRepositoryFactory implements Factory<DirectoryFilterRepository> {
    private final Provider<RestApi> restApiProvider;

    public DirectoryFilterRepositoryFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public static DirectoryFilterRepository newInstance(Provider<RestApi> restApiProvider) {
        return new DirectoryFilterRepository(restApiProvider.get());
    }

    public static DirectoryFilterRepositoryFactory create(Provider<RestApi> restApiProvider) {
        return new DirectoryFilterRepositoryFactory(restApiProvider);
    }

    @Override public DirectoryFilterRepository get() {
        return newInstance(restApiProvider);
    }
}
