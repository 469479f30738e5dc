/*
 * Runs certified-body requests from OrganizationPresenter on the IO scheduler and delivers their
 * results on the main thread to the attached CertifiedView. Each load first calls onRetry on the
 * view, then passes on either the response or the error. Every callback checks for a null view, so
 * results that arrive after detach are dropped. Subscriptions are added to the inherited
 * disposables, which attachView(null) clears.
 */
package unnamed;

import com.taltarix.halal.client.entity.response.certified.OrganizationResponse;
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one organization, or the organizations of one country, for the attached view.
 */
public class CertifiedPresenter extends PresenterBase {

    private CertifiedView view;
    private final OrganizationPresenter repository;

    CertifiedPresenter(OrganizationPresenter repository) {
        this.repository = repository;
    }

    /**
     * Runs when the chain is subscribed, on the thread that called the load method and before any
     * result arrives.
     */
    private void onSubscribeStart(Disposable disposable) throws Exception {
        if (view != null) {
            view.onRetry();
        }
    }

    private void notifyOrganization(OrganizationResponse response) {
        if (view != null) {
            view.onOrganizationLoaded(response);
        }
    }

    private void notifyOrganizations(OrganizationsResponse response) {
        if (view != null) {
            view.onOrganizationsLoaded(response);
        }
    }

    /**
     * The warning is logged even when no view is attached.
     */
    private void handleError(Throwable throwable) {
        LogUtils.logWarning("Throwable", throwable.toString());
        if (view != null) {
            view.onError(throwable);
        }
    }

    public void loadOrganization(int id) {
        Disposable disposable = repository.getOrganization(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribeStart)
                .subscribe(this::notifyOrganization, this::handleError);
        // Tracked so that attachView(null) disposes a request that is still running.
        disposables.add(disposable);
    }

    public void loadCountry(int id) {
        // Same chain as loadOrganization, but it fetches the organizations of one country and
        // reports them to onOrganizationsLoaded.
        Disposable disposable = repository.getCountries(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribeStart)
                .subscribe(this::notifyOrganizations, this::handleError);
        disposables.add(disposable);
    }

    /**
     * Passing null detaches the view and clears every tracked subscription.
     */
    public void attachView(CertifiedView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }
}
