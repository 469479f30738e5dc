/*
 * Dagger factory that wraps the RestApi from its provider in a new OrganizationPresenter, the
 * repository CertifiedPresenter loads from; create() wraps the constructor.
 */
package unnamed;

import com.taltarix.halal.client.RestApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrganizationPresenter (the certified-body calls) on every get().
 */
public final class RestClientFactory implements Factory<OrganizationPresenter> {
    private final Provider<RestApi> restApiProvider;

    public RestClientFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public static RestClientFactory create(Provider<RestApi> restApiProvider) {
        return new RestClientFactory(restApiProvider);
    }

    @Override
    public OrganizationPresenter get() {
        // The RestApi is fetched on each call, not once in the constructor.
        return new OrganizationPresenter(restApiProvider.get());
    }
}
