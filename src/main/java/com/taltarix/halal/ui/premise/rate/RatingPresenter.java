/*
 * Runs the rating screen's two requests, loading an existing rating and submitting a new one, and
 * reports them to a RatingView. Both subscriptions run on Schedulers.io(), deliver on the main
 * thread and go into the inherited disposables, which setView(null) clears. Each notify method
 * drops results while no view is attached.
 */
package com.taltarix.halal.ui.premise.rate;

import com.taltarix.halal.client.entity.request.RateRequest;
import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.entity.response.PremiseRateResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.PresenterBase;
import io.reactivex.schedulers.Schedulers;

public class RatingPresenter extends PresenterBase {

    private RatingView view;
    private final RatingRepository repository;

    RatingPresenter(RatingRepository repository) {
        this.repository = repository;
    }



    private void onRatedSubscribed(Disposable disposable) throws Exception {
        notifyLoading();
    }

    /**
     * The try block catches any exception thrown by the view's showError and logs it instead of
     * letting it out of the error callback.
     */
    private void onRatedError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }

    }

    /**
     * Only logs, so a failed rating load leaves the form as it is and never reaches the view.
     */
    private static void onRatingError(Throwable throwable) throws Exception
    {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }

    }

    private void notifyLoading() {
        if (view == null)
            return;
        view.showLoading();
    }

    private void notifyError(Throwable throwable) {
        if (view == null)
            return;
        view.showError(throwable);
    }


    private void notifyRated(BaseResponse response)
    {
        if (view == null)
            return;
        view.onRated(response);
    }

    private void notifyRate(PremiseRateResponse response)
    {
        if (view == null)
            return;
        view.showRate(response);
    }


    /**
     * Subscribed on Schedulers.io(), with results on the main thread. The loading state shows at
     * subscription time.
     */
    public void submitRating(RateRequest request) {

        Disposable disposable = repository.ratePremise(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> onRatedSubscribed(disposable1))
                .subscribe(baseResponse -> notifyRated(baseResponse),
                        throwable -> onRatedError(throwable));

        disposables.add(disposable);


    }

    public void setView(RatingView view) {
        this.view = view;

        if (view == null)
            disposables.clear();
    }

    /**
     * Unlike submitRating, this shows no loading state, and the result is passed to showRate when
     * it arrives.
     */
    public void loadRating(int id)
    {
        Disposable disposable = repository.getRate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(premiseRateResponse -> notifyRate(premiseRateResponse),
                        throwable -> onRatingError(throwable));
        disposables.add(disposable);

    }
}
