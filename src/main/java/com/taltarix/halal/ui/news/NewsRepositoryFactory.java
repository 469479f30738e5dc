/*
 * Dagger-style factory that builds a new NewsRepository on each get(), taking the RestApi from its
 * provider at that call. Repositories are not shared between calls.
 */
package com.taltarix.halal.ui.news;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
    private final Provider<RestApi> restApiProvider;

    public NewsRepositoryFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    /**
     * This class sits in the same package, so it can reach the package-private NewsRepository
     * constructor.
     */
    public static NewsRepository newNewsRepository(Provider<RestApi> restApiProvider) {
        return new NewsRepository(restApiProvider.get());
    }

    public static NewsRepositoryFactory create(Provider<RestApi> restApiProvider) {
        return new NewsRepositoryFactory(restApiProvider);
    }

    public NewsRepository createRepository() {
        return newNewsRepository(restApiProvider);
    }

    @Override
    public NewsRepository get() {
        return createRepository();
    }
}
