package unnamed;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;

/**
 * Thin wrapper; restApi is set here and never replaced.
 */
public class OrganizationsApi extends RestApiHolder {

    OrganizationsApi(RestApi restApi) {
        this.restApi = restApi;
    }

    ajg<OrganizationsResponse> getOrganizations() {
        return restApi.getOrganizations();
    }

}
