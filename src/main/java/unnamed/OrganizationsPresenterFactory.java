/*
 * Dagger factory that constructs a new OrganizationsPresenter on each get, each with its own
 * OrganizationsApi taken from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrganizationsPresenterFactory implements Factory<OrganizationsPresenter> {
	private final Provider<OrganizationsApi> apiProvider;

	public OrganizationsPresenterFactory(Provider<OrganizationsApi> apiProvider) {
		this.apiProvider = apiProvider;
	}

	public static OrganizationsPresenter newInstance(Provider<OrganizationsApi> apiProvider) {
		// Since every call returns a new instance, each injection target holds a separate
		// presenter with its own disposables.
		return new OrganizationsPresenter(apiProvider.get());
	}

	public static OrganizationsPresenterFactory create(Provider<OrganizationsApi> apiProvider) {
		return new OrganizationsPresenterFactory(apiProvider);
	}

	public OrganizationsPresenter createInstance() {
		return newInstance(apiProvider);
	}

	@Override
	public OrganizationsPresenter get() {
		return createInstance();
	}

}
