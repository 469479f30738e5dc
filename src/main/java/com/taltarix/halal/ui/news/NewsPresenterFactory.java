/*
 * Dagger-style factory that builds a new NewsPresenter on every get(), pulling a NewsRepository
 * from its provider at that moment. Nothing is cached, so each call yields a distinct presenter.
 */
package com.taltarix.halal.ui.news;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
    private final Provider<NewsRepository> repositoryProvider;

    public NewsPresenterFactory(Provider<NewsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Both createPresenter and get delegate to this static method.
     */
    public static NewsPresenter newNewsPresenter(Provider<NewsRepository> repositoryProvider) {
        return new NewsPresenter(repositoryProvider.get());
    }

    public static NewsPresenterFactory create(Provider<NewsRepository> repositoryProvider) {
        return new NewsPresenterFactory(repositoryProvider);
    }

    public NewsPresenter createPresenter() {
        return newNewsPresenter(repositoryProvider);
    }

    @Override
    public NewsPresenter get() {
        return createPresenter();
    }
}
