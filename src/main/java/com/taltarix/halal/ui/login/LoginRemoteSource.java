package com.taltarix.halal.ui.login;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.request.LoginRequest;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;

import unnamed.RestApiHolder;
import unnamed.ajg;

public class LoginRemoteSource extends RestApiHolder {

    LoginRemoteSource(RestApi holder) {
        restApi = holder;
    }

    ajg<NewsEventResponse> getMonthlyNewsEvent() {
        return restApi.getMonthlyNewsEvent();
    }

    ajg<LoginResponse> login(LoginRequest request) {
        return restApi.login(request);
    }

    ajg<LoginResponse> logout() {
        return restApi.logout();
    }

}
