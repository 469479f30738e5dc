/*
 * Thin wrapper over the inherited restApi field: each method passes its id through and returns the
 * API's Observable unchanged.
 */
package unnamed;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.certified.OrganizationResponse;
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;
import io.reactivex.Observable;

public class OrganizationPresenter extends RestApiHolder {

    OrganizationPresenter(RestApi restApi) {
        super();
        this.restApi = restApi;
    }


    /**
     * Fetches a country's organizations through restApi.getCountry.
     */
    Observable<OrganizationsResponse> getCountries(int countryId) {
        return restApi.getCountry(countryId);
    }

    Observable<OrganizationResponse> getOrganization(int id) {
        return restApi.getOrganization(id);
    }
}
