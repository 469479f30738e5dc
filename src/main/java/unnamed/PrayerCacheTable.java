/*
 * Maps PrayerCache to the PrayerCache SQLite table for StorIO. Scalar fields get their own
 * columns. The nested list of prayer times is wrapped in TimesHolder, turned into JSON with Gson,
 * stored in the times text column, and parsed back on read. The put, get and delete resolvers are
 * bundled into prayerTable, which DatabaseModule registers. fromPrayerData builds a new
 * PrayerCache, without an id, from fetched PrayerData.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import java.util.Date;
import java.util.List;

public class PrayerCacheTable
{

    /**
     * Used for both writing and reading, so dates are parsed with the same pattern they were
     * stored in, with the zone offset written like +0800. Changing the pattern would make rows
     * written earlier unreadable.
     */
    private static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create();

    private static final PutResolver<PrayerCache> prayerWriter = new DefaultPutResolver<PrayerCache>()
    {

        @Override
        protected InsertQuery mapToInsertQuery(PrayerCache item)
        {
            return InsertQuery.builder().table("PrayerCache").build();
        }

        @Override
        protected UpdateQuery mapToUpdateQuery(PrayerCache prayer)
        {
            // Updates only the row whose _id equals prayer.id.
            return UpdateQuery.builder().table("PrayerCache").where(BaseColumns._ID + " = ?").whereArgs(new Long[]{prayer.id}).build();
        }

        @Override
        protected ContentValues mapToContentValues(PrayerCache prayer)
        {
            return PrayerCacheTable.toContentValues(prayer);
        }
    };

    /**
     * Raw DefaultGetResolver, so the PrayerCache type is checked only at this field. The column
     * reading itself lives in fromCursor.
     */
    private static final GetResolver<PrayerCache> prayerReader = new DefaultGetResolver()
    {
        @Override
        public PrayerCache mapFromCursor(Cursor cursor)
        {
            return PrayerCacheTable.fromCursor(cursor);
        }
    };

    private static final DeleteResolver<PrayerCache> prayerDeleter = new DefaultDeleteResolver<PrayerCache>()
    {
        @Override
        protected DeleteQuery mapToDeleteQuery(PrayerCache prayer)
        {
            return DeleteQuery.builder().table("PrayerCache").where(BaseColumns._ID + " = ?").whereArgs(prayer.id).build();
        }
    };
    /**
     * Must come after the three resolvers, because static fields initialise in textual order.
     * Placed earlier, it would capture null resolvers.
     */
    public static final SQLiteTypeMapping<PrayerCache> prayerTable = SQLiteTypeMapping.<PrayerCache>builder()
            .putResolver(prayerWriter)
            .getResolver(prayerReader)
            .deleteResolver(prayerDeleter)
            .build();

    /**
     * times is TEXT because it holds the JSON form of the nested date lists.
     */
    public static String getCreateTableSql()
    {
        return "CREATE TABLE PrayerCache"
                + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY,"
                + " code TEXT,"
                + " month INTEGER,"
                + " place TEXT,"
                + " provider TEXT,"
                + " times TEXT,"
                + " year INTEGER"
                + ")";
    }

    private static ContentValues toContentValues(PrayerCache prayer)
    {
        // Seven values for seven columns. A null id is put as a null _id, which SQLite's INTEGER
        // PRIMARY KEY replaces with a new row id on insert.
        ContentValues result = new ContentValues(7);
        result.put(BaseColumns._ID, prayer.id);
        result.put("code", prayer.code);
        result.put("month", prayer.month);
        result.put("place", prayer.place);
        result.put("provider", prayer.provider);
        // The wrapper yields an object like {"times":[[...],...]}, which is the shape fromCursor
        // expects. If times is null, Gson omits the field by default and writes {}, which reads
        // back as a null list.
        result.put("times", gson.toJson(new TimesHolder(prayer.times)));
        result.put("year", prayer.year);
        return result;
    }

    public static PrayerCache fromPrayerData(PrayerData prayerData)
    {
        // id stays null, so this object counts as a new row until it is stored.
        PrayerCache result = new PrayerCache();
        result.code = prayerData.getCode();
        result.month = prayerData.getMonth();
        result.place = prayerData.getLocation();
        result.provider = prayerData.getProvider();
        result.times = prayerData.getPrayerTimes();
        result.year = prayerData.getYear();
        return result;
    }

    private static long getLong(Cursor cursor, String columnName)
    {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

    private static int getInt(Cursor cursor, String columnName)
    {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    private static String getString(Cursor cursor, String columnName)
    {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * Reads columns by name. The times text must be in the TimesHolder JSON form that
     * toContentValues writes.
     */
    private static PrayerCache fromCursor(Cursor cursor)
    {
        PrayerCache result = new PrayerCache();
        result.id = getLong(cursor, BaseColumns._ID);
        result.code = getString(cursor, "code");
        result.month = getInt(cursor, "month");
        result.place = getString(cursor, "place");
        result.provider = getString(cursor, "provider");
        result.year = getInt(cursor, "year");
        String json = getString(cursor, "times");
        result.times = gson.fromJson(json, TimesHolder.class).times;
        return result;
    }

    /**
     * Gives Gson a declared field of type List<List<Date>>. Gson reads that generic type from the
     * field and turns each inner element into a Date using the shared date format.
     */
    private static class TimesHolder
    {
        public List<List<Date>> times;

        TimesHolder(List<List<Date>> times)
        {
            this.times = times;
        }
    }
}
