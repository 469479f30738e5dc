/*
 * Forwards a rating request to the REST client and returns its observable unchanged; the presenter
 * chooses the threads and subscribes. The client arrives through the constructor and is kept in
 * the inherited restApi field.
 */
package com.taltarix.halal.ui.setting.rate;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.request.RateRequest;
import com.taltarix.halal.client.entity.response.BaseResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class RateRepository extends RestApiHolder {

    RateRepository(final RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<BaseResponse> rate(RateRequest rateRequest) {
        return restApi.rate(rateRequest);
    }
}
