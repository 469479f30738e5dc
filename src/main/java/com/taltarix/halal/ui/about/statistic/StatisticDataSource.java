/*
 * Thin wrapper over the REST client. The constructor stores the client in the inherited restApi
 * field, and each getter returns the client's Observable for certified-company or export
 * statistics unchanged, leaving threading to the caller.
 */
package com.taltarix.halal.ui.about.statistic;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.StatisticResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class StatisticDataSource extends RestApiHolder {

    StatisticDataSource(RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<StatisticResponse> getHalalCertified() {
        return restApi.getHalalCertified();
    }

    Observable<StatisticResponse> getHalalExport() {
        return restApi.getHalalExport();
    }
}
