/*
 * Creates a new PermissionRequester for the given Context on every call.
 */
package unnamed;

import android.content.Context;

public class PermissionRequesterModule {

    PermissionRequester providePermissionRequester(Context context) {
        return new PermissionRequester(context);
    }
}
