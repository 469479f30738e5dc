/*
 * Sends the authentication request on an IO thread and receives the result on the main thread. It
 * saves the returned token in preferences, then forwards the success, any error and the loading
 * state to an optional IntroView. Each notify method returns early when no view is attached.
 * setView(null) clears the inherited disposables, which cancels any request still running.
 */
package com.taltarix.halal.ui.intro;

import com.taltarix.halal.client.entity.request.AuthRequest;
import com.taltarix.halal.client.entity.response.auth.AuthResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PreferenceManager2;
import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IntroPresenter extends PresenterBase {

    private final AuthRemoteSource remoteSource;
    private final PreferenceManager2 preferences;
    private IntroView view;

    IntroPresenter(AuthRemoteSource remoteSource, PreferenceManager2 preferences) {
        this.remoteSource = remoteSource;
        this.preferences = preferences;
    }

    private void notifyShowLoading() {
        if (view == null) {
            return;
        }
        view.showLoading();
    }

    /**
     * Logs the failure and forwards it to the view. Any exception raised while doing so is caught
     * and logged, so the subscriber's error consumer does not throw.
     */
    private void onFailure(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void notifyAuthSuccess(AuthResponse authResponse) {
        if (view == null) {
            return;
        }
        view.onAuthSuccess(authResponse);
    }

    private void onAuthResponse(AuthResponse authResponse) throws Exception {
        // The token is saved before the view is notified, so navigation started from onAuthSuccess
        // already finds it stored. This step runs whatever the response's error flag says, because
        // only the view checks that flag.
        preferences.setAuthToken(authResponse.getData().getToken());
        notifyAuthSuccess(authResponse);
    }

    private void notifyError(Throwable e) {
        if (view == null) {
            return;
        }
        view.showError(e);
    }

    /**
     * Runs once, when the request is subscribed and before any response arrives.
     */
    private void onRequestStarted(Disposable disposable) throws Exception {
        notifyShowLoading();
    }

    public void authenticate(AuthRequest request) {
        // The subscription is added to disposables so that setView(null) can cancel it.
        disposables.add(remoteSource.getAuthentication(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onRequestStarted)
                .subscribe(this::onAuthResponse, this::onFailure));
    }

    public void setView(IntroView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }
}
