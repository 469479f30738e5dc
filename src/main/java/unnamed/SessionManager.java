/*
 * Returns fixed alarm timings in milliseconds, and keeps one on/off switch per prayer index in the
 * private "prayer_alarm" preferences, under "alarm_" followed by the index.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prayer alarm timings and the per-prayer alarm switches.
 */
public class SessionManager {

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("prayer_alarm", Context.MODE_PRIVATE);
    }

    public long getReminderInterval() {
        // 15 * 60 * 1000 = 900000 ms.
        return 15 * 60 * 1000;
    }

    public long getAlarmOffset() {
        return 0;
    }

    public long getCancelDelay() {
        // 10 * 60 * 1000 = 600000 ms, ten minutes.
        return 10 * 60 * 1000;
    }

    public void setEnabled(int index, boolean enabled) {
        // For example, index 3 writes the key "alarm_3"; any int is accepted, with no range check.
        preferences.edit().putBoolean("alarm_" + index, enabled).apply();
    }

    public boolean isEnabled(int index) {
        // An index that was never set reads as enabled.
        return preferences.getBoolean("alarm_" + index, true);
    }
}
