/*
 * Fetches the about-app setting response from AboutAppRepository and relays the outcome to
 * whichever AboutAppView is attached. loadAboutApp runs the request on an IO thread, delivers
 * results on the main thread and reports loading at subscription time. Every notify step drops its
 * call while no view is attached. setView(null) both detaches the view and clears the collected
 * subscriptions.
 */
package com.taltarix.halal.ui.setting.about;

import com.taltarix.halal.client.entity.response.SettingResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutAppPresenter extends PresenterBase {

    private final AboutAppRepository repository;
    private AboutAppView view;

    AboutAppPresenter(AboutAppRepository repository) {
        this.repository = repository;
    }

    private void notifyLoading() {

        if (view == null) {
            return;
        }

        view.showLoading();
    }

    /**
     * Runs synchronously on the thread that calls loadAboutApp, before the request starts on the
     * IO scheduler, so the spinner appears at once.
     */
    private void onSubscribe(Disposable disposable) throws Exception {
        notifyLoading();
    }

    /**
     * Catches anything the view throws while handling the error and logs it, so that it does not
     * escape the RxJava error consumer.
     */
    private void handleError(Throwable error) throws Exception {
        try {
            LogUtils.logWarning("Throwable", error.toString());
            notifyError(error);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void notifyData(SettingResponse data) {

        if (view == null) {
            return;
        }

        view.onDataLoaded(data);
    }

    private void notifyError(Throwable error) {

        if (view == null) {
            return;
        }

        view.onLoadError(error);
    }

    public void loadAboutApp() {

        Disposable disposable = repository.getAboutApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribe)
                .subscribe(this::notifyData, this::handleError);

        disposables.add(disposable);
    }

    /**
     * Attach view to Presenter instance
     *
     * @param view Current view
     */
    public void setView(AboutAppView view) {
        this.view = view;

        // Detached view from presenter
        if (view == null) {
            disposables.clear();
        }
    }
}
