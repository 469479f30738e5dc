/*
 * Loads the organization list and forwards progress, results and errors to an optional attached
 * view. Every view call is skipped while no view is attached, and detaching clears pending
 * subscriptions.
 */
package unnamed;

import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;
import com.taltarix.halal.utils.LogUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrganizationsPresenter extends PresenterBase {

    private OrganizationsView view;
    private final OrganizationsApi api;

    OrganizationsPresenter(OrganizationsApi api) {
        this.api = api;
    }

    private void notifyLoading() {
        if (view == null) {
            return;
        }
        view.showLoading();
    }

    private void notifyOrganizations(OrganizationsResponse program) {
        if (view == null) {
            return;
        }
        view.showOrganizations(program);
    }

    private void notifyError(Throwable throwable) {
        if (view == null) {
            return;
        }
        view.showError(throwable);
    }

    private void onSubscribeStart(Disposable disposable) throws Exception {
        notifyLoading();
    }

    /**
     * Failures are logged and passed to the view; an exception thrown by the view's showError is
     * caught and logged.
     */
    private void handleError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    //GET LIST
    public void loadOrganizations() {
        // The request runs on the IO scheduler, results are delivered on the Android main thread,
        // and showLoading fires as the subscription starts.
        Disposable disposable = api.getOrganizations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribeStart)
                .subscribe(this::notifyOrganizations, this::handleError);
        disposables.add(disposable);
    }

    public void attachView(OrganizationsView view) {
        this.view = view;
        if (view == null) {
            // clear disposes pending requests but leaves the container usable, so a later attach
            // can load again.
            disposables.clear();
        }
    }
}
