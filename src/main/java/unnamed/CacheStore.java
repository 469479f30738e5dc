/*
 * Stores the chosen prayer zone as Gson JSON under "selected_code", and a follow-location flag
 * under "auto_location", in the private "prayer_selection" preferences. getSelected,
 * getPreferredCode, isPreferredCodeEnabled and hasStoredLocation all read the same stored code;
 * setLoading writes the flag that both auto-location getters read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.taltarix.halal.client.prayer.PrayerCode;

/**
 * The prayer zone the user picked, and whether the zone follows the current location instead.
 */
public class CacheStore {

    private final SharedPreferences preferences;

    private final Gson gson = new Gson();

    public CacheStore(Context context) {
        preferences = context.getSharedPreferences("prayer_selection", Context.MODE_PRIVATE);
    }

    public PrayerCode getSelected() {
        String json = preferences.getString("selected_code", null);
        // A missing key gives null without parsing; otherwise a new PrayerCode is parsed from the
        // stored JSON.
        return json == null ? null : gson.fromJson(json, PrayerCode.class);
    }

    public void select(PrayerCode code) {
        // apply() writes to disk in the background, but reads through this preferences object see
        // the new value at once.
        preferences.edit().putString("selected_code", gson.toJson(code)).apply();
    }

    /**
     * True while the zone is taken from the current location.
     */
    public void setLoading(boolean loading) {
        preferences.edit().putBoolean("auto_location", loading).apply();
    }

    public boolean isAutoLocationEnabled() {
        // False until setLoading has been called.
        return preferences.getBoolean("auto_location", false);
    }

    public boolean isAutoLocation() {
        return isAutoLocationEnabled();
    }

    public PrayerCode getPreferredCode() {
        return getSelected();
    }

    public boolean isPreferredCodeEnabled() {
        // Here "enabled" only means a code has been stored; there is no separate switch.
        return getSelected() != null;
    }

    public boolean hasStoredLocation() {
        return getSelected() != null;
    }
}
