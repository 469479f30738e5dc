package com.taltarix.halal.ui.login;

import com.taltarix.halal.client.entity.request.LoginRequest;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PresenterBase;
import unnamed.aju;
import unnamed.ajy;
import unnamed.auf;

public class LoginPresenter extends PresenterBase {

    private final LoginRemoteSource remoteSource;
    private LoginView view;

    LoginPresenter(LoginRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    private void onLoginRequestStarted(ajy disposable) throws Exception {
        notifyHideLoading();
    }

    private void notifyHideLoading() {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    private static void logError(Throwable e) throws Exception {
        try {
            LogUtils.logWarning("Throwable", e.toString());
        } catch (Exception ex) {
            LogUtils.logWarning("Exception", ex.toString());
        }
    }

    private void onLogoutFailure(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void onLoginFailure(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void notifyNewsEvent(NewsEventResponse accessToken) {
        if (view == null) {
            return;
        }
        view.showNewsEvent(accessToken);
    }

    private void notifyLoginSuccess(LoginResponse accessToken) {
        if (view == null) {
            return;
        }
        view.showLoginResult(accessToken);
    }

    private void notifyError(Throwable e) {
        if (view == null) {
            return;
        }
        view.showError(e);
    }

    private void onLogoutStarted(ajy disposable) throws Exception {

        notifyHideLoading();
    }

    public void fetchMonthlyNews() {
        disposables.L(remoteSource.getMonthlyNewsEvent()
                .subscribeOn(auf.LO())
                .observeOn(aju.JX())
                .subscribe(this::notifyNewsEvent, LoginPresenter::logError));

    }

    public void login(LoginRequest request) {
        disposables.L(remoteSource.login(request)
                .subscribeOn(auf.LO())
                .observeOn(aju.JX())
                .doOnSubscribe(this::onLoginRequestStarted)
                .subscribe(this::notifyLoginSuccess, this::onLoginFailure));
    }

    public void setView(LoginView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }

    public void logout() {
        disposables.L(remoteSource.logout()
                .subscribeOn(auf.LO())
                .observeOn(aju.JX())
                .doOnSubscribe(this::onLogoutStarted)
                .subscribe(this::notifyLoginSuccess, this::onLogoutFailure));

    }
}
