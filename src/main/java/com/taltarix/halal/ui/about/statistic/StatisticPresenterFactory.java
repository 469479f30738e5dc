/*
 * Dagger factory for StatisticPresenter, built like the data source factory. get and provide
 * delegate to the static newInstance, which pulls a StatisticDataSource from the provider and
 * passes it to the package-private constructor, so each call yields a new presenter. create wraps
 * a provider without building anything yet.
 */
package com.taltarix.halal.ui.about.statistic;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatisticPresenterFactory implements Factory<StatisticPresenter> {
    private final Provider<StatisticDataSource> repositoryProvider;

    public StatisticPresenterFactory(Provider<StatisticDataSource> repositoryProvider2) {
        repositoryProvider = repositoryProvider2;
    }

    @Override public StatisticPresenter get() {
        return provide();
    }

    public static StatisticPresenter newInstance(
            Provider<StatisticDataSource> repositoryProvider) {
        return new StatisticPresenter(repositoryProvider.get());
    }

    public static StatisticPresenterFactory create(
            Provider<StatisticDataSource> repositoryProvider) {
        return new StatisticPresenterFactory(repositoryProvider);
    }

    public StatisticPresenter provide() {
        return newInstance(repositoryProvider);
    }
}
