/*
 * Holds the Activity passed at construction; the field is set once and has no getter here.
 */
package unnamed;

import android.app.Activity;

public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
