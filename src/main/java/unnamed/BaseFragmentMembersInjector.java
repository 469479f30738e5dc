/*
 * Static setters that assign a BaseFragment's errorHelper and eventBus fields.
 */
package unnamed;

public final class BaseFragmentMembersInjector  {
	public static void setErrorHelper(BaseFragment instance, ErrorHelper errorHelper) {
		instance.errorHelper = errorHelper;
	}

	public static void setEventBus(BaseFragment instance, PermissionRequester eventBus) {
		instance.eventBus = eventBus;
	}

}
