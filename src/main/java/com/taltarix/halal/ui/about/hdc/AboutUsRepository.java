/*
 * Thin data source that returns the About Us call from the shared RestApi.
 */
package com.taltarix.halal.ui.about.hdc;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.SettingResponse;

import io.reactivex.Observable;
import unnamed.RestApiHolder;

public class AboutUsRepository extends RestApiHolder {

    AboutUsRepository(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Each call returns the observable from restApi, and subscribing to it is what runs the
     * request.
     */
    Observable<SettingResponse> getAboutUs() {
        return restApi.getAboutUs();
    }
}
