/*
 * Wraps the REST client for the disclaimer screen; getDisclaimer returns the client's observable
 * unchanged and leaves threading to the presenter.
 */
package com.taltarix.halal.ui.setting.disclaimer;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.SettingResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class DisclaimerRepository extends RestApiHolder {

    DisclaimerRepository(final RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<SettingResponse> getDisclaimer() {
        return restApi.getDisclaimer();
    }
}
