/*
 * Maps LocationCache to and from the LocationCache SQLite table for StorIO. A put resolver writes
 * the row, a get resolver reads a cursor row back, and a delete resolver removes by _id. The three
 * are bundled into locationTable, which DatabaseModule registers. The file also supplies the
 * CREATE TABLE statement run when the database is first created, and a helper that builds a
 * LocationCache from a prayer lookup plus a device location.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.location.Location;
import android.provider.BaseColumns;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;
import com.taltarix.halal.client.prayer.PrayerData;

public class LocationCacheTable
{

    /**
     * Column names must match getCreateTableSql and the reader below; the provider code goes into
     * the jakim column. A null id is put as a null _id.
     */
    private static ContentValues toContentValues(LocationCache location)
    {
        ContentValues result = new ContentValues(5);
        result.put("_id", location.getId());
        result.put("latitude", location.getLatitude());
        result.put("longitude", location.getLongitude());
        result.put("jakim", location.getProviderCode());
        result.put("code", location.getCode());
        return result;
    }

    /**
     * The id is left null, so _id is written as null, and SQLite's INTEGER PRIMARY KEY assigns the
     * row a new id when it is inserted.
     */
    public static LocationCache fromPrayer(PrayerData prayerData, Location location)
    {
        return new LocationCache.Builder()
                .setCode(prayerData.getCode())
                .setProviderCode(prayerData.getProviderCode())
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude())
                .build();
    }

    /**
     * StorIO's default put runs the update query first and inserts only when no row matched. The
     * update therefore has to target the existing row by _id.
     */
    private static final PutResolver<LocationCache> locationWriter = new DefaultPutResolver<LocationCache>()
    {

        @Override
        protected InsertQuery mapToInsertQuery(LocationCache item)
        {
            return InsertQuery.builder().table("LocationCache").build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(LocationCache location)
        {
            // Matches at most one row, because _id is the primary key and the item's id is the
            // single bound argument.
            return UpdateQuery.builder().table("LocationCache").where(BaseColumns._ID + " = ?").whereArgs(new Long[]{location.getId()}).build();
        }

        @Override
        protected ContentValues mapToContentValues(LocationCache location)
        {
            return LocationCacheTable.toContentValues(location);
        }
    };

    /**
     * Raw DefaultGetResolver, so the LocationCache type is checked only at this field's
     * assignment.
     */
    private static final GetResolver<LocationCache> locationReader = new DefaultGetResolver()
    {
        @Override
        public LocationCache mapFromCursor(Cursor cursor)
        {
            // Reads the same five columns toContentValues writes. Columns are found by name, so
            // their order in the table does not matter.
            return new LocationCache.Builder()
                    .setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)))
                    .setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")))
                    .setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")))
                    .setProviderCode(cursor.getString(cursor.getColumnIndex("jakim")))
                    .setCode(cursor.getString(cursor.getColumnIndex("code")))
                    .build();
        }
    };

    private static final DeleteResolver<LocationCache> locationDeleter = new DefaultDeleteResolver<LocationCache>()
    {
        @Override
        protected DeleteQuery mapToDeleteQuery(LocationCache location)
        {
            // Deletes by the same primary key the update query uses.
            return DeleteQuery.builder().table("LocationCache").where(BaseColumns._ID + " = ?").whereArgs(location.getId()).build();
        }
    };
    /**
     * Must be declared after the three resolvers, because static fields initialise in textual
     * order. Moved above them, it would be built from null resolvers.
     */
    public static final SQLiteTypeMapping<LocationCache> locationTable = SQLiteTypeMapping.<LocationCache>builder()
            .putResolver(locationWriter)
            .getResolver(locationReader)
            .deleteResolver(locationDeleter)
            .build();

    /**
     * _id as INTEGER PRIMARY KEY makes it the SQLite row id. The other column names must match
     * toContentValues and the reader.
     */
    public static String getCreateTableSql()
    {
        return "CREATE TABLE LocationCache"
                + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY,"
                + " latitude REAL,"
                + " longitude REAL,"
                + " jakim TEXT,"
                + " code TEXT"
                + ")";
    }
}
