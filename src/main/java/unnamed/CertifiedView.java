package unnamed;

import com.taltarix.halal.client.entity.response.certified.OrganizationResponse;
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;

/**
 * Callbacks of CertifiedPresenter; onRetry is called when a load starts.
 */
public interface CertifiedView {

    void onRetry();

    void onOrganizationLoaded(OrganizationResponse response);

    void onOrganizationsLoaded(OrganizationsResponse response);

    void onError(Throwable throwable);
}
