/*
 * Supplies fixed location-request timings and distances, and keeps the last fix in the private
 * "location_config" preferences. Coordinates are stored as raw double bits in long entries so they
 * come back exactly as saved. The presence of "latitude" marks that a fix has been saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/**
 * Location request settings and the last known fix, kept in SharedPreferences.
 */
public class LocationConfig {

    private final SharedPreferences preferences;

    public LocationConfig(Context context) {
        preferences = context.getSharedPreferences("location_config", Context.MODE_PRIVATE);
    }

    /**
     * Distance in metres a new fix must move before the prayer times are reloaded.
     */
    public long getStaleThreshold() {
        return 5000;
    }

    public long getMaxLocationAgeMillis() {
        // 10 * 60 * 1000 = 600000 ms, ten minutes.
        return 10 * 60 * 1000;
    }

    public long getLocationTimeoutMillis() {
        // 30 * 1000 = 30000 ms.
        return 30 * 1000;
    }

    public long getInterval() {
        // 15 * 60 * 1000 = 900000 ms.
        return 15 * 60 * 1000;
    }

    public long getFastestInterval() {
        // 5 * 60 * 1000 = 300000 ms.
        return 5 * 60 * 1000;
    }

    public long getSmallestDisplacement() {
        return 1000;
    }

    public Location getSavedLocation() {
        // Only latitude is checked; saveLocation writes all four keys in one edit, so its presence
        // implies the others.
        if (!preferences.contains("latitude")) {
            return null;
        }
        // Uses "saved" as the provider name when none was stored.
        Location location = new Location(preferences.getString("provider", "saved"));
        // longBitsToDouble reverses the doubleToRawLongBits encoding used in saveLocation.
        location.setLatitude(Double.longBitsToDouble(preferences.getLong("latitude", 0)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong("longitude", 0)));
        location.setTime(preferences.getLong("time", 0));
        return location;
    }

    /**
     * Expects a non-null location; all four values are written in a single editor and applied
     * together.
     */
    public void saveLocation(Location location) {
        preferences.edit()
                .putString("provider", location.getProvider())
                .putLong("latitude", Double.doubleToRawLongBits(location.getLatitude()))
                .putLong("longitude", Double.doubleToRawLongBits(location.getLongitude()))
                .putLong("time", location.getTime())
                .apply();
    }
}
