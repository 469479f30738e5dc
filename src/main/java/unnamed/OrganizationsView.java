/*
 * Callbacks the organizations presenter uses to report loading start, a loaded response and a
 * failure.
 */
package unnamed;

import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;

public interface OrganizationsView {

    void showLoading();

    void showOrganizations(OrganizationsResponse data);

    void showError(Throwable throwable);

}
