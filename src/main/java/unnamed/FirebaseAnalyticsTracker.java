/*
 * Implements AnalyticsTracker by holding the FirebaseAnalytics instance obtained for the given
 * context at construction.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsTracker implements AnalyticsTracker {

    private final FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }
}
