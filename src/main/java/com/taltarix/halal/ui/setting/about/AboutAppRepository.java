/*
 * Wraps the REST client for the about screen; getAboutApp hands back the client's observable as
 * is, leaving threading and subscription to the presenter.
 */
package com.taltarix.halal.ui.setting.about;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.SettingResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class AboutAppRepository extends RestApiHolder {

    AboutAppRepository(final RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<SettingResponse> getAboutApp() {
        return restApi.getAboutApp();
    }
}
