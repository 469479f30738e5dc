/*
 * Runs the login screen's network calls. Login, logout and the monthly news fetch each subscribe
 * on the IO scheduler, observe on the main thread and hand their results to an optional LoginView.
 * Each subscription goes into the inherited disposables, which setView(null) clears. Login and
 * logout report loading when subscribed and send failures to the view, while the news fetch only
 * logs its failures. Every notify method does nothing while no view is attached.
 */
package com.taltarix.halal.ui.login;

import com.taltarix.halal.client.entity.request.LoginRequest;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends PresenterBase {

    private final LoginRemoteSource remoteSource;
    private LoginView view;

    LoginPresenter(LoginRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    private void onLoginRequestStarted(Disposable disposable) throws Exception {
        notifyShowLoading();
    }

    private void notifyShowLoading() {
        if (view == null) {
            return;
        }
        view.showLoading();
    }

    /**
     * Catches anything the logger itself throws, so the news fetch's error consumer never
     * rethrows.
     */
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

    /**
     * Logs the failure, then shows it on the view if one is attached. An exception raised along
     * the way is logged instead of propagating.
     */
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

    private void onLogoutStarted(Disposable disposable) throws Exception {

        notifyShowLoading();
    }

    /**
     * No loading callback is sent and errors never reach the view. A news result reaches
     * showNewsEvent only while a view is attached.
     */
    public void fetchMonthlyNews() {
        disposables.add(remoteSource.getMonthlyNewsEvent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyNewsEvent, LoginPresenter::logError));

    }

    public void login(LoginRequest request) {
        // Loading is shown on subscription. A reply reaches showLoginResult whatever its error
        // flag, and that flag is left to the view to check.
        disposables.add(remoteSource.login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoginRequestStarted)
                .subscribe(this::notifyLoginSuccess, this::onLoginFailure));
    }

    /**
     * Null detaches the view and cancels every pending request. Attaching a new view does not
     * restart any of them.
     */
    public void setView(LoginView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }

    /**
     * The logout reply is also a LoginResponse and travels through notifyLoginSuccess, the same
     * path a login result takes.
     */
    public void logout() {
        disposables.add(remoteSource.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLogoutStarted)
                .subscribe(this::notifyLoginSuccess, this::onLogoutFailure));

    }
}
