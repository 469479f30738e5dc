/*
 * Wraps the REST API's authentication call as an RxJava Observable for IntroPresenter, keeping the
 * API in the inherited restApi field.
 */
package com.taltarix.halal.ui.intro;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.request.AuthRequest;
import com.taltarix.halal.client.entity.response.auth.AuthResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class AuthRemoteSource extends RestApiHolder {

    AuthRemoteSource(RestApi holder) {
        restApi = holder;
    }

    /**
     * Returns the API's observable with no scheduling added, so the caller picks the threads.
     */
    Observable<AuthResponse> getAuthentication(AuthRequest request) {

        return restApi.getAuthentication(request);
    }
}
