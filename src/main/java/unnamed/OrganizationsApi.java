/*
 * Thin wrapper that returns the RestApi's organizations Observable; the RestApi is kept in the
 * inherited restApi field from construction.
 */
package unnamed;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;
import io.reactivex.Observable;

public class OrganizationsApi extends RestApiHolder {

    OrganizationsApi(RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<OrganizationsResponse> getOrganizations() {
        return restApi.getOrganizations();
    }

}
