/*
 * Loads About Us settings from AboutUsRepository and reports the outcome to an attached
 * AboutUsView. loadAboutUs subscribes on the io scheduler and delivers results on the Android main
 * thread. It signals the start from doOnSubscribe, then routes the result or the error to the
 * view. Each notify method does nothing while no view is attached. The request's disposable is
 * kept in the inherited disposables, and attachView(null) clears them.
 */
package com.taltarix.halal.ui.about.hdc;

import com.taltarix.halal.client.entity.response.SettingResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PresenterBase;

public class AboutUsPresenter extends PresenterBase {

    private final AboutUsRepository repository;
    private AboutUsView view;

    AboutUsPresenter(AboutUsRepository repository) {
        this.repository = repository;
    }

    private void notifyLoadStarted() {
        if (view == null) return;
        view.onLoadStarted();
    }

    /**
     * Called by doOnSubscribe before the request runs, so the view shows progress first.
     */
    private void onSubscribe(Disposable disposable) throws Exception {
        notifyLoadStarted();
    }

    private void notifySettingLoaded(SettingResponse response) {
        if (view == null) return;
        view.onSettingLoaded(response);
    }

    private void notifyLoadError(Throwable throwable) {
        if (view == null) return;
        view.onLoadError(throwable);
    }

    /**
     * Errors are logged, and any exception raised by the view's error callback is caught and
     * logged so that it is not thrown back into the stream.
     */
    private void handleError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyLoadError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    public void loadAboutUs() {
        Disposable disposable = repository.getAboutUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> onSubscribe(disposable1))
                .subscribe(response -> notifySettingLoaded(response), throwable -> handleError(throwable));

        disposables.add(disposable);
    }

    public void attachView(AboutUsView view) {
        this.view = view;

        // Clearing disposes any request in flight, so no callback arrives after the view has gone.
        if (view == null) disposables.clear();
    }
}
