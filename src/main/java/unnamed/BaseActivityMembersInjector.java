/*
 * Static setters that assign each of BaseActivity's four injectable protected fields on a given
 * instance, reaching them through shared package access.
 */
package unnamed;

public final class BaseActivityMembersInjector {
	public static void setDatabase(BaseActivity instance, PreferenceManager2 database) {
		instance.database = database;
	}

	public static void setErrorHelper(BaseActivity instance, ErrorHelper errorHelper) {
		instance.errorHelper = errorHelper;
	}

	public static void setPreferences(BaseActivity instance, AnalyticsTracker preferences) {
		instance.preferences = preferences;
	}

	public static void setEventBus(BaseActivity instance, PermissionRequester eventBus) {
		instance.eventBus = eventBus;
	}

}
