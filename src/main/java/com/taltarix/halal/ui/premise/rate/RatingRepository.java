/*
 * Thin wrapper over the injected RestApi for the rating screen. getRate fetches the rating stored
 * for a premise id and ratePremise sends a RateRequest, each as an Observable that RatingPresenter
 * subscribes to.
 */
package com.taltarix.halal.ui.premise.rate;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.request.RateRequest;
import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.entity.response.PremiseRateResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class RatingRepository extends RestApiHolder {

    RatingRepository(RestApi restApi)
    {
        this.restApi = restApi;
    }


    Observable<PremiseRateResponse> getRate(int id)
    {
        return restApi.getRatePremise(id);
    }

    Observable<BaseResponse> ratePremise(RateRequest request)
    {
        return restApi.ratePremise(request);
    }
}
