/*
 * Exposes the REST API's monthly news, login and logout calls as RxJava observables through the
 * inherited restApi field. Each method returns the API's observable with no scheduling added,
 * leaving thread choice to LoginPresenter.
 */
package com.taltarix.halal.ui.login;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.request.LoginRequest;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;

import unnamed.RestApiHolder;
import io.reactivex.Observable;

public class LoginRemoteSource extends RestApiHolder {

    LoginRemoteSource(RestApi holder) {
        restApi = holder;
    }

    Observable<NewsEventResponse> getMonthlyNewsEvent() {
        return restApi.getMonthlyNewsEvent();
    }

    Observable<LoginResponse> login(LoginRequest request) {
        return restApi.login(request);
    }

    /**
     * Logout takes no request body and answers with the same LoginResponse type as login.
     */
    Observable<LoginResponse> logout() {
        return restApi.logout();
    }

}
