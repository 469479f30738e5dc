/*
 * Sends the three REST calls behind the directory filter screen (company list, state list and
 * keyword search) on the IO scheduler. Each result or error is handed to the attached view on the
 * main thread. Every subscription joins the inherited disposables set, which attachView(null)
 * clears. Every view callback checks for a null view first, so anything still arriving after
 * detaching is dropped.
 */
package com.taltarix.halal.ui.directory.filter;

import com.taltarix.halal.client.entity.response.directory.CompaniesResponse;
import com.taltarix.halal.client.entity.response.directory.DirectoryResultResponse;
import com.taltarix.halal.client.entity.response.directory.StatesResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.PresenterBase;
import io.reactivex.schedulers.Schedulers;

public class DirectoryFilterPresenter extends PresenterBase {

    private final DirectoryFilterRepository repository;
    /**
     * Null until attachView is called, and null again after the activity detaches.
     */
    private DirectoryFilterView view;

    DirectoryFilterPresenter(DirectoryFilterRepository repository) {
        this.repository = repository;
    }

    public void loadCompanies() {
        Disposable disposable = repository.getCompanies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(n -> logCompaniesLoading(n))
                .subscribe(this::onCompaniesLoaded, this::handleCompaniesError);
        // Kept so that a later attachView(null) can drop the request.
        disposables.add(disposable);
    }

    public void loadStates() {
        Disposable disposable = repository.getStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(n -> logStatesLoading(n))
                .subscribe(this::onStatesLoaded, this::handleStatesError);
        disposables.add(disposable);
    }

    // Passing null detaches the view and drops all pending subscriptions
    public void attachView(DirectoryFilterView view) {
        this.view = view;
        if(view == null) {
            disposables.clear();
        }
    }

    public void search(String filter, String state, String companyCode) {
        Disposable disposable = repository.searchDirectories(filter, state, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSearchStarted)
                .subscribe(this::onSearchResultLoaded, this::handleSearchError);
        disposables.add(disposable);
    }

    /**
     * Its signature matches the Consumer of Disposable that doOnSubscribe expects; the disposable
     * itself is not needed here.
     */
    private void onSearchStarted(Disposable disposable) throws Exception{
        showLoading();
    }

    private void handleCompaniesError(Throwable t) throws Exception {
        // The three error handlers are identical. Each logs the throwable and forwards it to the
        // view. Anything thrown while showing it is logged rather than rethrown, so the error
        // callback itself ends normally.
        try {
            LogUtils.logWarning("Throwable", t.toString());
            onError(t);
        } catch(final Exception e){
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void handleSearchError(Throwable t) throws Exception {
        try {
            LogUtils.logWarning("Throwable", t.toString());
            onError(t);
        } catch(final Exception e){
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void handleStatesError(Throwable t) throws Exception {
        try {
            LogUtils.logWarning("Throwable", t.toString());
            onError(t);
        } catch(final Exception e){
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    /**
     * Static because it only writes a debug log line.
     */
    private static void logCompaniesLoading(Disposable subscription) throws Exception {
        LogUtils.logDebug("Loading", "Company");
    }

    private static void logStatesLoading(Disposable subscription) throws Exception {
        LogUtils.logDebug("Loading", "State");
    }

    private void onCompaniesLoaded(CompaniesResponse response){
        // The view is null once detached, so a late response is ignored.
        if(view == null) {
            return;
        }
        view.onCompaniesLoaded(response);
    }

    private void onSearchResultLoaded(DirectoryResultResponse response) {
        if(view == null) {
            return;
        }
        view.onSearchResultLoaded(response);
    }

    private void onStatesLoaded(StatesResponse response) {
        if(view == null) {
            return;
        }
        view.onStatesLoaded(response);
    }

    private void showLoading() {
        if(view == null) {
            return;
        }
        view.showLoading();
    }

    /**
     * Reached from all three error handlers; with no view, the error is only logged by the caller.
     */
    private void onError(Throwable t) {
        if(view == null) {
            return;
        }
        view.showError(t);
    }
}
