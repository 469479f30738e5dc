package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds a location service client and the default shared preferences.
 */
public class AppLocationStore {

    private final LocationServiceClient locationClient;
    private final SharedPreferences preferences;

    /**
     * Builds its own LocationServiceClient, so each store owns a separate GoogleApiClient.
     */
    public AppLocationStore(Context context) {
        locationClient = new LocationServiceClient(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
