package com.taltarix.halal.ui.enumber;

import com.taltarix.halal.client.RestApi;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Supplies ENumberRepository instances built from the given RestApi provider.
 */
public final class ENumberRepositoryFactory implements DependencyFactory< ENumberRepository > {

    private final DependencyProvider< RestApi > restApiProvider;

    public ENumberRepositoryFactory(DependencyProvider< RestApi > restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    /**
     * Each call builds a new repository and calls restApiProvider.get() again.
     */
    public ENumberRepository newRepository() {
        return provideRepository(restApiProvider);
    }

    public static ENumberRepository provideRepository(DependencyProvider< RestApi > restApiProvider) {
        return new ENumberRepository(restApiProvider.get());
    }

    public static ENumberRepositoryFactory create(DependencyProvider< RestApi > restApiProvider) {
        return new ENumberRepositoryFactory(restApiProvider);
    }

    @Override
    public ENumberRepository get() {
        return newRepository();
    }
}
