/*
 * Supplies the Firebase tracker as the AnalyticsTracker, returning the given instance unchanged.
 */
package unnamed;

public class AnalyticsModule {

    public AnalyticsTracker provideTracker(FirebaseAnalyticsTracker tracker) {
        return tracker;
    }
}
