/*
 * Dagger-style factory that builds an ENumberRepository from a RestApi provider. The static
 * provideRepository does the work, and the instance methods delegate to it.
 */
package com.taltarix.halal.ui.enumber;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ENumberRepositoryFactory implements Factory< ENumberRepository > {

    private final Provider< RestApi > restApiProvider;

    public ENumberRepositoryFactory(Provider< RestApi > restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public ENumberRepository newRepository() {
        return provideRepository(restApiProvider);
    }

    public static ENumberRepository provideRepository(Provider< RestApi > restApiProvider) {
        return new ENumberRepository(restApiProvider.get());
    }

    public static ENumberRepositoryFactory create(Provider< RestApi > restApiProvider) {
        return new ENumberRepositoryFactory(restApiProvider);
    }

    @Override
    public ENumberRepository get() {
        return newRepository();
    }
}
