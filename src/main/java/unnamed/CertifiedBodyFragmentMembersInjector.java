/*
 * Assigns the presenter field of a given CertifiedBodyFragment.
 */
package unnamed;

public final class CertifiedBodyFragmentMembersInjector  {
	public static void setPresenter(CertifiedBodyFragment instance, OrganizationsPresenter presenter) {
		instance.presenter = presenter;
	}

}
