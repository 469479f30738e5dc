/*
 * Dagger factory that builds a StatisticDataSource from a Provider of RestApi. get, provide and
 * the static newInstance all end in one constructor call. Each call fetches the client from the
 * provider and creates a new data source, while create only wraps the provider in a factory.
 */
package com.taltarix.halal.ui.about.statistic;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatisticDataSourceFactory implements Factory<StatisticDataSource> {
    private final Provider<RestApi> restApiProvider;

    public StatisticDataSourceFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    @Override public StatisticDataSource get() {
        return provide();
    }

    public static StatisticDataSource newInstance(Provider<RestApi> restApiProvider) {
        return new StatisticDataSource(restApiProvider.get());
    }

    public static StatisticDataSourceFactory create(Provider<RestApi> restApiProvider) {
        return new StatisticDataSourceFactory(restApiProvider);
    }

    public StatisticDataSource provide() {
        return newInstance(restApiProvider);
    }
}
