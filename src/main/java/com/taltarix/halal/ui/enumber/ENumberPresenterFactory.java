/*
 * Creates ENumberPresenter instances for dependency injection. Every get call goes through provide
 * and newInstance, which pull a repository from the provider and build a new presenter, so no
 * presenter is cached or shared.
 */
package com.taltarix.halal.ui.enumber;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ENumberPresenterFactory implements Factory<ENumberPresenter> {
    private final Provider<ENumberRepository> repositoryProvider;

    public ENumberPresenterFactory(Provider<ENumberRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Calls the provider once per creation, so whether presenters share a repository depends on
     * how that provider is bound.
     */
    public static ENumberPresenter newInstance(Provider<ENumberRepository> repositoryProvider) {
        return new ENumberPresenter(repositoryProvider.get());
    }

    public static ENumberPresenterFactory create(Provider<ENumberRepository> repositoryProvider) {
        return new ENumberPresenterFactory(repositoryProvider);
    }

    public ENumberPresenter provide() {
        return newInstance(repositoryProvider);
    }

    @Override
    public ENumberPresenter get() {
        return provide();
    }
}
