package com.taltarix.halal.ui.about.statistic;

// Assigns the presenter provided by the dependency graph.
public final class StatisticActivityInjector {
    /**
     * This writes the package-private field directly, so presenter must stay non-private and this
     * class must stay in the same package.
     */
    public static void injectPresenter(StatisticActivity instance,
                                       StatisticPresenter presenter) {
        instance.presenter = presenter;
    }
}
