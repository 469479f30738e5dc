package com.taltarix.halal.ui.about.hdc;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.SettingResponse;

import unnamed.AsyncSource;
import unnamed.RestApiHolder;

/**
 * Thin wrapper over RestApi. getAboutUs returns the API call unchanged.
 */
public class AboutUsRepository extends RestApiHolder {

    AboutUsRepository(RestApi restApi) {
        this.restApi = restApi;
    }

    AsyncSource<SettingResponse> getAboutUs() {
        return restApi.getAboutUs();
    }
}
