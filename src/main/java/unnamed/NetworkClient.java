/*
 * Reads the Summary.Options display switches from the private "prayer_options" preferences, each
 * switch under its own key. Each getter returns the stored value or, when none is stored, its
 * default. The default is true for every switch except isAllowText, which defaults to false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Display switches for the prayer list, kept in SharedPreferences.
 */
public class NetworkClient implements Summary.Options {

    private final SharedPreferences preferences;

    public NetworkClient(Context context) {
        preferences = context.getSharedPreferences("prayer_options", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isAllowPhotos() {
        return preferences.getBoolean("allow_photos", true);
    }

    @Override
    public boolean isAllowVideos() {
        return preferences.getBoolean("allow_videos", true);
    }

    @Override
    public boolean isAllowAudio() {
        return preferences.getBoolean("allow_audio", true);
    }

    @Override
    public boolean isAllowText() {
        // The only switch that is off by default.
        return preferences.getBoolean("allow_text", false);
    }

    @Override
    public boolean isAllowLinks() {
        return preferences.getBoolean("allow_links", true);
    }

    @Override
    public boolean isAllowShare() {
        return preferences.getBoolean("allow_share", true);
    }

    @Override
    public boolean isAllowComments() {
        return preferences.getBoolean("allow_comments", true);
    }
}
