/*
 * Keeps settings, login state and cached data in an encrypted key-value store built once in the
 * constructor. Simple values go through typed getters with fixed defaults. Users, prayer codes and
 * fatwa lists are written as Gson JSON strings and parsed back on read. SimpleParameterizedType
 * gives Gson the List<T> type it needs, because a class literal carries no element type.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.auth.User;
import com.taltarix.halal.client.model.fatwa.Fatwa;
import com.taltarix.halal.client.prayer.PrayerCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class PreferenceManager2 {

    private Context mContext;
    private PreferenceStore preferences;
    private Gson gson;

    public PreferenceManager2(Context context, Gson gson) {
        mContext = context;
        this.gson = gson;
        // Key length, encryption flags, password and file name are set once here; both the
        // password and the file name come from the app_name string resource.
        preferences = new PreferenceStore.Builder(mContext)
                .setKeyLength(KeyLength.KEY_256)
                .setEncryption(true, true)
                .setPassword(mContext.getString(R.string.app_name))
                .setFileName(mContext.getString(R.string.app_name))
                .build();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean("has_login", false);
    }

    public String getDeviceId() {
        return preferences.getString("device_id", null);
    }

    /**
     * Both check toggles read as on when they were never set.
     */
    public boolean isCheckEnabled() {
        return preferences.getBoolean("toggle_check", true);
    }

    public boolean isPrayerCheckEnabled() {
        return preferences.getBoolean("toggle_prayer_check", true);
    }

    public String getAuthToken() {
        // Called without a default; the JSON readers below use the same one-argument getString and
        // treat null as nothing stored.
        return preferences.getString("auth_token");
    }

    public int getRadius() {
        return preferences.getInt("radius", 5);
    }

    public float getRating() {
        return preferences.getFloat("rating_value", 3f);
    }

    public int getHijriOffset() {
        return preferences.getInt("hijri_offset", 0);
    }

    public List<PrayerCode> getPrayerCodes() {
        String codeStr = preferences.getString("zon_prayer");
        // Returns null, not an empty list, when nothing is saved. Otherwise Gson rebuilds a
        // List<PrayerCode> from the stored JSON.
        if (codeStr != null) {
            return gson.fromJson(codeStr, new SimpleParameterizedType(List.class, PrayerCode.class));
        }
        return null;
    }

    public void setPrayerCodes(List<PrayerCode> codes) {
        set("zon_prayer", gson.toJson(codes));
    }

    public void setUser(User user) {
        set("user_id", gson.toJson(user));
    }

    /**
     * The caller chooses the key, and getFatwas must be given the same one to read the list back.
     */
    public void saveFatwas(List<Fatwa> fatwas, String key) {
        set(key, gson.toJson(fatwas));
    }

    public void setDeviceId(String deviceId) {
        preferences.put("device_id", deviceId);
    }

    public void setAuthToken(String token) {
        preferences.put("auth_token", token);
    }

    /**
     * getIntPref and getIntPrefOrDefault behave the same: an unset key reads as 3.
     */
    public int getIntPref(String preference) {
        return preferences.getInt(preference, 3);
    }

    public int getIntPrefOrDefault(String preference) {
        return preferences.getInt(preference,3);
    }

    public Float getFloatPref(String preference){
        // An unset key reads as 0.0.
        return preferences.getFloat(preference,0.0f);
    }

    /**
     * setIntPref and setInt write the same way.
     */
    public void setIntPref(String key, int pref) {
        preferences.put(key, pref);
    }

    public void setInt(String key, int value) {
        preferences.put(key, value);
    }

    public void set(String key, String value) {
        preferences.put(key, value);
    }

    public void setFloat(String key, float value) {
        preferences.put(key, value);
    }

    public void setUrlPath(String value) {
        // A null value is replaced by a fixed default address before it is stored.
        preferences.put("url_path", value==null?"http://www.certifier.example":value);
    }

    public List<Fatwa> getFatwas(String key) {
        String fatwas = preferences.getString(key);
        if (fatwas != null) {
            return gson.fromJson(fatwas, new SimpleParameterizedType(List.class, Fatwa.class));
        }
        return null;
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.put("has_login", loggedIn);
    }

    public void setCheckEnabled(boolean value) {
        preferences.put("toggle_check", value);
    }

    public void setPrayerCheckEnabled(boolean value) {
        preferences.put("toggle_prayer_check", value);
    }

    public void setRadius(int radius) {
        preferences.put("radius", radius);
    }

    public void setRating(float rating) {
        preferences.put("rating_value", rating);
    }

    public User getUser() {
        String userStr = preferences.getString("user_id");
        if (userStr != null) {
            return gson.fromJson(userStr, User.class);
        }
        return null;
    }

    public String getShareText(int type) {

        // Type 1 puts "You may download this App at " before the stored url_path; any other type
        // returns the path alone.
        if (type == 1) {
            return "You may download this App at "+ preferences.getString("url_path");
        } else {
            return preferences.getString("url_path");
        }
    }

    /**
     * Minimal ParameterizedType with one type argument, so new SimpleParameterizedType(List.class,
     * Fatwa.class) stands for List<Fatwa> when passed to Gson.
     */
    public static class SimpleParameterizedType implements ParameterizedType {

        private Class rawType;
        private Class<?> argType;

        public SimpleParameterizedType(Class rawType, Class argType) {
            this.rawType = rawType;
            this.argType = argType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{argType};
        }

        @Override
        public Type getOwnerType() {
            // Null, meaning the described type is not nested in another type.
            return null;
        }

        @Override
        public Type getRawType() {
            return rawType;
        }

    }
}
