package unnamed;

/**
 * Builds a new OrganizationsPresenter on every get(); nothing is cached, so each caller gets its
 * own presenter.
 */
public final class OrganizationsPresenterFactory implements aer<OrganizationsPresenter> {
	private final aul<OrganizationsApi> apiProvider;

	public OrganizationsPresenterFactory(aul<OrganizationsApi> apiProvider) {
		this.apiProvider = apiProvider;
	}

	/**
	 * Reads the api provider once for each presenter built.
	 */
	public static OrganizationsPresenter newInstance(aul<OrganizationsApi> apiProvider) {
		return new OrganizationsPresenter(apiProvider.get());
	}

	public static OrganizationsPresenterFactory create(aul<OrganizationsApi> apiProvider) {
		return new OrganizationsPresenterFactory(apiProvider);
	}

	public OrganizationsPresenter createInstance() {
		return newInstance(apiProvider);
	}

	@Override
	public Object get() {
		return createInstance();
	}

}
