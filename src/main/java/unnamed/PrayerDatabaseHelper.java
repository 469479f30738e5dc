/*
 * Opens the hdc.db SQLite file at schema version 1 and creates both cache tables when the file is
 * first made.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PrayerDatabaseHelper extends SQLiteOpenHelper
{

    PrayerDatabaseHelper(Context context)
    {
        this(context, null);
    }

    private PrayerDatabaseHelper(Context context, DatabaseErrorHandler errorHandler)
    {
        // A null CursorFactory means default cursors. onUpgrade runs only when a stored database
        // reports a lower version than this number.
        super(context, "hdc.db", null, 1, errorHandler);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Both tables are created together here, so a new cached type needs its CREATE statement
        // added to this method.
        db.execSQL(PrayerCacheTable.getCreateTableSql());
        db.execSQL(LocationCacheTable.getCreateTableSql());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Case 2 has no break. An old version of 2 drops LocationCache and then Codex, 3 drops
        // only Codex, and any other value reaches the throw.
        switch (oldVersion)
        {
            case 2:
                db.execSQL("DROP TABLE IF EXISTS LocationCache");
            case 3:
                db.execSQL("DROP TABLE IF EXISTS Codex");
                return;
        }

        throw new IllegalStateException("onUpgrade() with unknown newVersion " + newVersion);
    }
}
