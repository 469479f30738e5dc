package unnamed;

import com.taltarix.halal.client.RestApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new OrganizationsApi on every get call, fetching the RestApi from
 * its provider at that moment rather than at construction.
 */
public final class OrganizationsApiFactory implements Factory<OrganizationsApi> {
	private final Provider<RestApi> restApiProvider;

	public OrganizationsApiFactory(Provider<RestApi> restApiProvider) {
		this.restApiProvider = restApiProvider;
	}

	public static OrganizationsApi newInstance(Provider<RestApi> restApiProvider) {
		// The provider is read on each call, so each instance gets whatever RestApi the provider
		// supplies then.
		return new OrganizationsApi(restApiProvider.get());
	}

	public static OrganizationsApiFactory create(Provider<RestApi> restApiProvider) {
		return new OrganizationsApiFactory(restApiProvider);
	}

	public OrganizationsApi createInstance() {
		return newInstance(restApiProvider);
	}

	@Override
	public OrganizationsApi get() {
		return createInstance();
	}

}
