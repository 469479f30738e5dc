/*
 * Holds the content URIs for the prayer provider: the authority URI, and a prayer-context path
 * appended to it.
 */
package unnamed;

import android.net.Uri;

public interface PrayerProviderContract
{
    Uri AUTHORITY_URI = Uri.parse("content://com.taltarix.halal.provider.prayer");

    Uri PRAYER_CONTEXT_URI = Uri.withAppendedPath(AUTHORITY_URI, "prayer-context");
}
