/*
 * Sends a rating request through RateRepository and reports the server's response to the attached
 * RateView. submitRate runs the call on an IO thread, delivers on the main thread and signals
 * loading at subscription time. Each submit adds a subscription, and every notify method skips its
 * call when no view is attached. setView(null) detaches the view and clears the stored
 * subscriptions.
 */
package com.taltarix.halal.ui.setting.rate;

import com.taltarix.halal.client.entity.request.RateRequest;
import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RatePresenter extends PresenterBase {

    private final RateRepository repository;
    private RateView view;

    RatePresenter(RateRepository repository) {
        this.repository = repository;
    }

    private void notifyLoading() {

        if (view == null) {
            return;
        }

        view.showLoading();
    }

    /**
     * Called on the thread that invokes submitRate, before the request runs on the IO scheduler,
     * so the spinner appears right away.
     */
    private void onSubscribe(Disposable disposable) throws Exception {
        notifyLoading();
    }

    /**
     * Logs and swallows any exception the view raises while reporting the error, so that it does
     * not escape the RxJava error consumer.
     */
    private void handleError(Throwable error) throws Exception {
        try {
            LogUtils.logWarning("Throwable", error.toString());
            notifyError(error);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void notifyData(BaseResponse data) {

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

    /**
     * Attach view to Presenter instance
     *
     * @param view Current view
     */
    public void setView(RateView view) {
        this.view = view;

        // Detached view from presenter
        if (view == null) {
            disposables.clear();
        }
    }

    public void submitRate(RateRequest rateRequest) {

        Disposable disposable = repository.rate(rateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribe)
                .subscribe(this::notifyData, this::handleError);

        disposables.add(disposable);
    }
}
