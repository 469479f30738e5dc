/*
 * Builds the storage stack in two steps. First a PrayerDatabaseHelper serves as the SQLite open
 * helper, then a StorIOSQLite is built over it with type mappings for both cache classes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

public class DatabaseModule
{

    SQLiteOpenHelper provideOpenHelper(Context context) {
        return new PrayerDatabaseHelper(context);
    }

    StorIOSQLite provideStorage(SQLiteOpenHelper helper) {
        // Each addTypeMapping routes put, get and delete for that class through the resolvers in
        // its table class. A class not mapped here has no resolvers registered.
        return DefaultStorIOSQLite.builder().sqliteOpenHelper(helper)
                .addTypeMapping(PrayerCache.class, PrayerCacheTable.prayerTable)
                .addTypeMapping(LocationCache.class, LocationCacheTable.locationTable)
                .build();
    }
}
