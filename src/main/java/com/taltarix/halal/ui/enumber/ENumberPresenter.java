/*
 * Loads E-number data for a view. Each public load method asks the repository for one response
 * stream, runs the fetch on the IO scheduler, and delivers the result or error on the Android main
 * thread to the matching view callback. Every subscription is added to the disposables collection
 * inherited from the base class, and attachView clears that collection when the view is set to
 * null. A result can still arrive after the view is gone, so each private show method checks the
 * view field first and drops the callback when it is null. Attach the view before starting a load,
 * or its showLoading call is dropped.
 */
package com.taltarix.halal.ui.enumber;

import com.taltarix.halal.client.entity.response.enumber.ENumberResponse;
import com.taltarix.halal.client.entity.response.enumber.HalalStatusResponse;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.enumber.SearchResponse;
import com.taltarix.halal.client.entity.response.enumber.SourceTypeResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ENumberPresenter extends PresenterBase {

    /**
     * Set only through attachView. Null means no view is attached, and every show method then does
     * nothing.
     */
    private ENumberView view;
    private final ENumberRepository repository;

    /**
     * Package-private: ENumberPresenterFactory in this package builds it from a provided
     * repository.
     */
    ENumberPresenter(final ENumberRepository repository) {
        this.repository = repository;
    }

    private void showLoading() {
        if (view == null) {
            return;
        }
        view.showLoading();
    }

    private void showENumbers(final ENumberResponse response) {
        if (view == null) {
            return;
        }
        view.showENumbers(response);
    }

    private void showHalalStatus(final HalalStatusResponse response) {
        if (view == null) {
            return;
        }
        view.showHalalStatus(response);
    }

    private void showCategories(final ListCategoryResponse response) {
        if (view == null) {
            return;
        }
        view.showCategories(response);
    }

    private void showSearchResults(final SearchResponse response) {
        if (view == null) {
            return;
        }
        view.showSearchResults(response);
    }

    private void showSourceTypes(final SourceTypeResponse response) {
        if (view == null) {
            return;
        }
        view.showSourceTypes(response);
    }

    private void showError(Throwable throwable) {
        if (view == null) {
            return;
        }
        view.showError(throwable);
    }

    /**
     * These three loads only log when subscribed. Unlike the E-number and search loads, they never
     * call showLoading on the view.
     */
    private static void showSourceTypeLoading(Disposable disposable) throws Exception {
        LogUtils.logDebug("Loading", "Source");
    }
    private static void showCategoriesLoading(Disposable disposable) throws Exception {
        LogUtils.logDebug("Loading", "Source");
    }
    private static void showHalalStatusLoading(Disposable disposable) throws Exception {
        LogUtils.logDebug("Loading", "Source");
    }

    /**
     * Runs through doOnSubscribe as soon as searchENumbers subscribes, before the repository
     * answers, so the view can show progress while the request runs.
     */
    private void onSearchSubscribe(Disposable subscription) throws Exception {
        this.showLoading();
    }

    /**
     * Same role as onSearchSubscribe, for loadENumbers.
     */
    private void onENumbersSubscribe(Disposable subscription) throws Exception {
        this.showLoading();
    }

    /**
     * Logs the throwable and forwards it to the view. The catch logs any exception thrown by the
     * view's showError, so that exception does not escape the subscriber's error callback.
     */
    private void handleSourceTypeError(final Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            this.showError(throwable);
        } catch (final Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    /**
     * Same pattern as handleSourceTypeError, for the categories load.
     */
    private void handleCategoriesError(final Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            this.showError(throwable);
        } catch (final Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    /**
     * Same pattern as handleSourceTypeError, for the halal status load.
     */
    private void handleHalalStatusError(final Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            this.showError(throwable);
        } catch (final Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    /**
     * Same pattern as handleSourceTypeError, for the filtered search.
     */
    private void handleSearchError(final Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            this.showError(throwable);
        } catch (final Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    /**
     * Same pattern as handleSourceTypeError, for the unfiltered E-number load.
     */
    private void handleENumbersError(final Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            this.showError(throwable);
        } catch (final Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    /**
     * Loads the unfiltered list and reports it through showENumbers. searchENumbers uses the
     * filtered repository overload instead and reports through showSearchResults.
     */
    public void loadENumbers() {

        // subscribeOn moves the repository work to the IO pool. observeOn brings both the result
        // and the error back to the main thread, where the view is called.
        final Disposable disposable = repository.getENumbers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onENumbersSubscribe)
                .subscribe(this::showENumbers, this::handleENumbersError);

        // Kept so that attachView(null) can clear it together with every other pending load.
        disposables.add(disposable);
    }


    public void loadHalalStatus() {

        final Disposable disposable = repository.getHalalStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ENumberPresenter::showHalalStatusLoading)
                .subscribe(this::showHalalStatus, this::handleHalalStatusError);

        disposables.add(disposable);
    }
    public void loadCategories() {

        final Disposable disposable = repository.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ENumberPresenter::showCategoriesLoading)
                .subscribe(this::showCategories, this::handleCategoriesError);

        disposables.add(disposable);
    }
    public void loadSourceType() {

        final Disposable disposable = repository.getSourceType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ENumberPresenter::showSourceTypeLoading)
                .subscribe(this::showSourceTypes, this::handleSourceTypeError);

        disposables.add(disposable);
    }

    /**
     * Pass null on teardown. The field is set first and the disposables are cleared after it, so
     * any callback that still runs finds no view and is dropped by the show methods' null checks.
     */
    public void attachView(final ENumberView view) {
        this.view = view;

        if (this.view == null) {
            this.disposables.clear();
        }
    }

    /**
     * Passes the search text and the three filter ids unchanged to the repository's four-argument
     * getENumbers. Each call starts a new subscription without cancelling earlier ones, so an
     * older search still in flight can report after a newer one.
     */
    public void searchENumbers(String search, String categoryId, String halalId, String sourceId) {
        final Disposable disposable = repository.getENumbers(search, categoryId, halalId, sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSearchSubscribe)
                .subscribe(this::showSearchResults, this::handleSearchError);

        disposables.add(disposable);
    }
}
