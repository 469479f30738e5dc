/*
 * Runs the fatwa REST calls from FatwaService and delivers each result to the attached FatwaView.
 * Each load method subscribes on the io scheduler, observes on the Android main thread and keeps
 * its Disposable in disposables. Success or failure goes to a callback that does nothing while no
 * view is attached. attachView(null) also clears disposables, which is why screens detach in
 * onDestroy. Failures are logged, then passed to the view's showError.
 */
package com.taltarix.halal.ui.fatwa;

import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaDetailResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwasResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FatwaPresenter extends PresenterBase {

    private final FatwaService service;
    /**
     * Null before attachView and after detaching; every callback checks it before touching the
     * view.
     */
    private FatwaView view;

    FatwaPresenter(final FatwaService service) {
        this.service = service;
    }

    public void attachView(final FatwaView view) {
        this.view = view;
        // Clearing happens only on detach, so a new view can attach without cancelling requests
        // already in flight.
        if (view == null) {
            disposables.clear();
        }
    }


    public void loadCategories() {

        // doOnSubscribe runs as soon as subscribe is called, before any response, which makes it
        // the place for loading hooks.
        final Disposable subscription =
                service.getCategory().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> logCategoryLoading(disposable)).subscribe(response -> onCategoryLoaded(response), throwable -> onCategoryError(throwable));
        disposables.add(subscription);
    }

    public void loadTypes() {

        // Types arrive as a ListCategoryResponse and reach the view through showCategoryList.
        final Disposable subscription =
                service.getType().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> logTypeLoading(disposable)).subscribe(response -> onTypeLoaded(response), throwable -> onTypeError(throwable));
        disposables.add(subscription);
    }

    public void loadInstitutions() {

        // Institutions also arrive as a ListCategoryResponse and are delivered to
        // showCategoryDetails.
        final Disposable subscription =
                service.getInstitution().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> logInstitutionLoading(disposable)).subscribe(response -> onInstitutionLoaded(response), throwable -> onInstitutionError(throwable));
        disposables.add(subscription);
    }

    public void loadFatwas() {
        // Unlike the search, getFatwas yields a single FatwaResponse, so success goes to
        // onFatwaLoaded and then showFatwa.
        final Disposable subscription =
                service.getFatwas().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> startFatwasLoading(disposable)).subscribe(response -> onFatwaLoaded(response), throwable -> onFatwasError(throwable));
        disposables.add(subscription);

    }


    public void searchFatwas(String keyword, String type, String category, String institution) {
        // Search results are a FatwasResponse and go to showFatwas; only this class's fatwas and
        // detail loads make the view show its loading indicator.
        final Disposable subscription =
                service.searchFatwas(keyword, type, category, institution).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> logSearchLoading(disposable)).subscribe(response -> onFatwasLoaded(response), throwable -> onSearchError(throwable));
        disposables.add(subscription);

    }

    public void loadFatwaDetail(final int id) {
        // The method references do the same job as the lambdas above; startDetailLoading makes the
        // view show progress before the request completes.
        final Disposable subscription =
                service.getFatwaDetail(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::startDetailLoading).subscribe(this::onDetailLoaded, this::onDetailError);
        disposables.add(subscription);

    }


    /**
     * These four subscribe hooks only write a debug log; they don't show progress.
     */
    private static void logCategoryLoading(Disposable disposable) throws Exception {
        LogUtils.logDebug("Loading", "Source");
    }

    private static void logTypeLoading(Disposable disposable) throws Exception {
        LogUtils.logDebug("Loading", "Source");
    }

    private static void logInstitutionLoading(Disposable disposable) throws Exception {
        LogUtils.logDebug("Loading", "Source");
    }

    private static void logSearchLoading(Disposable disposable) throws Exception {
        LogUtils.logDebug("Loading", "Source");
    }


    private void startFatwasLoading(Disposable disposable) throws Exception {
        showLoading();
    }

    private void startDetailLoading(Disposable disposable) throws Exception {
        showLoading();
    }

    private void showLoading() {

        // A load that starts before attach, or after detach, runs without a progress indicator.
        if (view == null) return;
        view.showLoading();
    }

    private void onCategoryLoaded(ListCategoryResponse response) {
        if (view == null) return;
        view.showCategories(response);
    }

    private void onTypeLoaded(ListCategoryResponse response) {
        if (view == null) return;
        view.showCategoryList(response);
    }

    private void onInstitutionLoaded(ListCategoryResponse response) {
        if (view == null) return;
        view.showCategoryDetails(response);
    }


    private void onFatwasLoaded(FatwasResponse response) {
        if (view == null) return;
        view.showFatwas(response);
    }

    private void onFatwaLoaded(FatwaResponse response) {
        if (view == null) return;
        view.showFatwa(response);
    }

    private void onDetailLoaded(FatwaDetailResponse response) {
        if (view == null) return;
        view.showFatwaDetail(response);
    }



    /**
     * Shared by all error paths; the view decides how to present the failure.
     */
    private void onError(final Throwable throwable) {
        if (view == null) return;
        view.showError(throwable);
    }

    private void onCategoryError(Throwable e) throws Exception {
        // The try keeps an exception thrown inside the view's showError from escaping into the
        // RxJava error callback; it is logged as a warning instead.
        try {
            LogUtils.logWarning("Throwable", e.toString());
            onError(e);

        } catch (Exception ex) {
            LogUtils.logWarning("Exception", ex.toString());

        }

    }

    private void onTypeError(Throwable e) throws Exception {
        try {
            LogUtils.logWarning("Throwable", e.toString());
            onError(e);

        } catch (Exception ex) {
            LogUtils.logWarning("Exception", ex.toString());

        }
    }

    private void onInstitutionError(Throwable e) throws Exception {
        try {
            LogUtils.logWarning("Throwable", e.toString());
            onError(e);

        } catch (Exception ex) {
            LogUtils.logWarning("Exception", ex.toString());

        }
    }

    private void onFatwasError(Throwable e) throws Exception {
        try {
            LogUtils.logWarning("Throwable", e.toString());
            onError(e);

        } catch (Exception ex) {
            LogUtils.logWarning("Exception", ex.toString());

        }

    }

    private void onSearchError(Throwable e) throws Exception {
        try {
            LogUtils.logWarning("Throwable", e.toString());
            onError(e);

        } catch (Exception ex) {
            LogUtils.logWarning("Exception", ex.toString());

        }
    }

    /**
     * Same log-then-forward guard as the other error handlers, here for detail loads.
     */
    private void onDetailError(Throwable e) throws Exception {
        try {
            LogUtils.logWarning("Throwable", e.toString());
            onError(e);

        } catch (Exception ex) {
            LogUtils.logWarning("Exception", ex.toString());

        }
    }
}
