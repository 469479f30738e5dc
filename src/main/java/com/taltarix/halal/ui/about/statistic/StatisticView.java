/*
 * Callbacks through which the presenter reports a load starting, its response with the entry name,
 * or a failure.
 */
package com.taltarix.halal.ui.about.statistic;

import com.taltarix.halal.client.entity.response.StatisticResponse;

public interface StatisticView {
    void showError(Throwable throwable);

    void onLoadStart();

    void showStatistic(StatisticResponse statisticResponse, String name);
}
