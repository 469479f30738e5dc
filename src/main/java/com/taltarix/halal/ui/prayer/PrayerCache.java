/*
 * Backs PrayerRepository with blocking StorIO reads and writes: prayer months keyed by code, year
 * and month, and saved locations that resolve a new location to a known code. Every query runs on
 * the calling thread; PrayerRepository calls these methods from work on the io scheduler.
 */
package com.taltarix.halal.ui.prayer;

import android.location.Location;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.taltarix.halal.client.prayer.PrayerData;

import unnamed.LocationCache;
import unnamed.LocationCacheTable;
import unnamed.LocationConfig;
import unnamed.PrayerCacheTable;

/**
 * Months of prayer times by (code, year, month), and places already seen by location, kept in the
 * StorIO tables. A location within the stale threshold (metres) of a stored one maps to its code.
 */
public class PrayerCache {
    private final StorIOSQLite db;
    private final LocationConfig config;

    public PrayerCache(StorIOSQLite db, LocationConfig config) {
        this.db = db;
        this.config = config;
    }

    /**
     * Returns the row matching all three keys, or null when there is none.
     */
    private unnamed.PrayerCache findRow(String code, int year, int month) {
        return db.get()
                .object(unnamed.PrayerCache.class)
                .withQuery(Query.builder()
                        .table("PrayerCache")
                        .where("code = ? AND year = ? AND month = ?")
                        .whereArgs(code, year, month)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    PrayerData getPrayerData(String code, int year, int month) {
        unnamed.PrayerCache row = findRow(code, year, month);
        // The PrayerData constructor takes no provider_code, so cached data returns null from
        // getProviderCode.
        return row == null ? null : new PrayerData(row.code, row.provider, row.place, row.year, row.month, row.times);
    }

    void putPrayerData(PrayerData data) {
        unnamed.PrayerCache row = PrayerCacheTable.fromPrayerData(data);
        unnamed.PrayerCache old = findRow(data.getCode(), data.getYear(), data.getMonth());
        // Reusing the old row's id makes the put replace that row instead of adding a second one
        // for the same month.
        if (old != null) row.id = old.id;
        db.put().object(row).prepare().executeAsBlocking();
    }

    String findCode(Location location) {
        // One Location object is reused for every row, with only its coordinates changed before
        // each distanceTo.
        Location stored = new Location(location.getProvider());
        for (LocationCache row : db.get()
                .listOfObjects(LocationCache.class)
                .withQuery(Query.builder().table("LocationCache").build())
                .prepare()
                .executeAsBlocking()) {
            stored.setLatitude(row.getLatitude());
            stored.setLongitude(row.getLongitude());
            // The first row within the threshold wins, in query order, not the nearest: with a
            // 5000 m threshold and rows 4 km and 1 km away, whichever the query returns first is
            // used.
            if (stored.distanceTo(location) < config.getStaleThreshold()) return row.getCode();
        }
        return null;
    }

    void putLocation(PrayerData data, Location location) {
        // Records where this data was fetched, so findCode maps later nearby locations to
        // data.getCode().
        db.put().object(LocationCacheTable.fromPrayer(data, location)).prepare().executeAsBlocking();
    }
}
