/*
 * Loads the country list from PrayerRemoteSource on the IO scheduler and delivers it on the main
 * thread to the attached CountriesView. The view gets showLoading when a load is subscribed, then
 * either showCountries or showError. Each callback checks for a null view. Subscriptions are added
 * to the inherited disposables, which attachView(null) clears.
 */
package unnamed;

import com.taltarix.halal.client.entity.response.certified.CountriesResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the countries of the certified-body screen for the attached view.
 */
public class PrayerFragmentPresenter extends PresenterBase {

    public interface CountriesView {
        void showLoading();

        void showCountries(CountriesResponse response);

        void showError(Throwable throwable);
    }

    private CountriesView view;
    private final PrayerRemoteSource source;

    PrayerFragmentPresenter(PrayerRemoteSource source) {
        this.source = source;
    }

    /**
     * Runs on the thread that calls loadCountries, when the chain is subscribed.
     */
    private void onSubscribeStart(Disposable disposable) throws Exception {
        if (view != null) {
            view.showLoading();
        }
    }

    private void notifyCountries(CountriesResponse response) {
        if (view != null) {
            view.showCountries(response);
        }
    }

    private void handleError(Throwable throwable) {
        // Logs the error's string form as a warning even when no view is attached.
        LogUtils.logWarning("Throwable", throwable.toString());
        if (view != null) {
            view.showError(throwable);
        }
    }

    public void loadCountries() {
        Disposable disposable = source.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribeStart)
                .subscribe(this::notifyCountries, this::handleError);
        // Tracked so that attachView(null) disposes a request still in flight.
        disposables.add(disposable);
    }

    /**
     * Passing null detaches the view and clears every tracked subscription.
     */
    public void attachView(CountriesView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }
}
