package unnamed;

import com.taltarix.halal.client.RestApi;

/**
 * Builds a new OrganizationsApi on every get(); nothing is cached.
 */
public final class OrganizationsApiFactory implements aer<OrganizationsApi> {
	private final aul<RestApi> restApiProvider;

	public OrganizationsApiFactory(aul<RestApi> restApiProvider) {
		this.restApiProvider = restApiProvider;
	}

	/**
	 * Reads the RestApi provider once for each instance built.
	 */
	public static OrganizationsApi newInstance(aul<RestApi> restApiProvider) {
		return new OrganizationsApi(restApiProvider.get());
	}

	public static OrganizationsApiFactory create(aul<RestApi> restApiProvider) {
		return new OrganizationsApiFactory(restApiProvider);
	}

	public OrganizationsApi createInstance() {
		return newInstance(restApiProvider);
	}

	@Override
	public Object get() {
		return createInstance();
	}

}
