/*
 * Callbacks LoginPresenter uses to report loading, login or logout replies, monthly news and
 * errors to the login screen.
 */
package com.taltarix.halal.ui.login;

import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;

public interface LoginView {

    void showLoading();

    /**
     * LoginActivity implements this callback as an empty method.
     */
    void showNewsEvent(NewsEventResponse response);

    void showLoginResult(LoginResponse response);

    void showError(Throwable e);

}
