/*
 * Creates a new DirectoryPresenter around the DirectoryService from the given provider; get and
 * createPresenter delegate to the static create, so each call yields a fresh presenter and asks
 * the provider once.
 */
package com.taltarix.halal.ui.directory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectoryPresenterFactory implements Factory<DirectoryPresenter> {
    private final Provider<DirectoryService> directoryServiceProvider;

    public DirectoryPresenterFactory(Provider<DirectoryService> directoryServiceProvider) {
        this.directoryServiceProvider = directoryServiceProvider;
    }

    public DirectoryPresenter createPresenter() {
        return create(directoryServiceProvider);
    }

    public static DirectoryPresenter create(Provider<DirectoryService> directoryServiceProvider) {
        // DirectoryPresenter's constructor is package-private, so this factory must live in the
        // same package.
        return new DirectoryPresenter(directoryServiceProvider.get());
    }

    public static DirectoryPresenterFactory of(Provider<DirectoryService> directoryServiceProvider) {
        return new DirectoryPresenterFactory(directoryServiceProvider);
    }

    @Override
    public DirectoryPresenter get() {
        return createPresenter();
    }
}
