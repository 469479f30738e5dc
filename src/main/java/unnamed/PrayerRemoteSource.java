/*
 * Stores the RestApi in the inherited restApi field and returns its countries Observable
 * unchanged.
 */
package unnamed;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.certified.CountriesResponse;

import io.reactivex.Observable;

/**
 * The country list of the certified-body screen.
 */
public class PrayerRemoteSource extends RestApiHolder {

    PrayerRemoteSource(RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<CountriesResponse> getCountries() {
        // No schedulers are applied here; PrayerFragmentPresenter chooses the threads.
        return restApi.getCountries();
    }
}
