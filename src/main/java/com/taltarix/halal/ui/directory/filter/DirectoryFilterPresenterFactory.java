/*
 * Builds DirectoryFilterPresenter instances from a provider of repositories. get goes through
 * newInstance, which asks the provider for a repository on each call, so every get yields a new
 * presenter. Whether those presenters share one repository depends on the provider.
 */
package com.taltarix.halal.ui.directory.filter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectoryFilterPresenterFactory implements Factory<DirectoryFilterPresenter> {
    private final Provider<DirectoryFilterRepository> repositoryProvider;

    public DirectoryFilterPresenterFactory(Provider<DirectoryFilterRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DirectoryFilterPresenter newInstance(Provider<DirectoryFilterRepository> repositoryProvider) {
        return new DirectoryFilterPresenter(repositoryProvider.get());
    }

    public static DirectoryFilterPresenterFactory create(Provider<DirectoryFilterRepository> repositoryProvider) {
        return new DirectoryFilterPresenterFactory(repositoryProvider);
    }

    @Override public DirectoryFilterPresenter get() {
        return newInstance(repositoryProvider);
    }
}
