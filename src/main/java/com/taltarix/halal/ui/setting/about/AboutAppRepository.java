package com.taltarix.halal.ui.setting.about;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.SettingResponse;

import unnamed.RestApiHolder;
import unnamed.ajg;

/**
 * Thin wrapper over RestApi; threading and error handling are added by AboutAppPresenter.
 */
public class AboutAppRepository extends RestApiHolder {

    AboutAppRepository(final RestApi restApi) {
        this.restApi = restApi;
    }

    ajg<SettingResponse> getAboutApp() {
        return restApi.getAboutApp();
    }
}
