/*
 * Content provider that exposes the current prayer context as a one-row cursor at the
 * prayer-context path of its authority. query blocks until the injected PrayerContextLoader emits
 * a Summary, then flattens it into the fixed column order below. update stores nothing and only
 * notifies observers of the URI. insert and delete throw, and any other URI is rejected.
 */
package com.taltarix.halal.ui.prayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import com.taltarix.halal.internal.ComponentHolder;

import unnamed.DatedItem;
import unnamed.StatusException;
import unnamed.LocationTimeoutException;
import unnamed.Summary;

public class PrayerProvider extends ContentProvider {
    /**
     * Only the prayer-context path is registered, under code 1, which both query and update switch
     * on.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.taltarix.halal.provider.prayer", "prayer-context", 1);
    }

    /**
     * Set by injection in onCreate, and query relies on it being present.
     */
    PrayerContextLoader repository;

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public boolean onCreate() {
        ComponentHolder.obtainComponent(getContext()).injectPrayerProvider(this);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
            case 1:
                return buildCursor();
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Unsupported operation");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Unsupported operation");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (uriMatcher.match(uri)) {
            case 1:
                getContext().getContentResolver().notifyChange(uri, null);
                // No row is written; the return value of 1 only reports that the notification was
                // sent.
                return 1;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Twenty-three columns: buildPrayerRow must add exactly this many values in this order, or
     * MatrixCursor.addRow rejects the row.
     */
    private static final String[] columnNames = {
            "location",
            "current_prayer_time",
            "current_prayer_index",
            "next_prayer_time",
            "next_prayer_index",
            "prayer_0",
            "prayer_1",
            "prayer_2",
            "prayer_3",
            "prayer_4",
            "prayer_5",
            "prayer_6",
            "prayer_7",
            "hijri_0",
            "hijri_1",
            "hijri_2",
            "viewsettings_current_prayer_highlight",
            "viewsettings_show_dhuha",
            "viewsettings_show_imsak",
            "viewsettings_show_syuruk",
            "viewsettings_show_hijri",
            "viewsettings_show_masihi",
            "viewsettings_show_ampm",
    };

    private Cursor buildCursor() {
        // Initial capacity of one row, matching the single row that is added.
        MatrixCursor matrixCursor = new MatrixCursor(columnNames, 1);
        matrixCursor.addRow(buildPrayerRow());
        return matrixCursor;
    }

    private List<Object> buildPrayerRow() {
        List<Object> rows = new ArrayList<>();

        try {
            // toBlocking().first() holds the querying thread until the first Summary arrives, and
            // Schedulers.immediate() keeps the subscription on that same thread.
            Summary summary = (Summary) repository.getContext(false).subscribeOn(Schedulers.immediate()).toBlocking().first();
            rows.add(summary.getTitle());
            // Times are written as epoch milliseconds from Date.getTime.
            rows.add(summary.getStart().getDate().getTime());
            rows.add(summary.getStart().getIndex());
            rows.add(summary.getEnd().getDate().getTime());
            rows.add(summary.getEnd().getIndex());
            // Fills prayer_0 to prayer_7, so getItems is expected to return eight entries.
            for (DatedItem item : summary.getItems()) {
                rows.add(item.getDate().getTime());
            }
            // Fills hijri_0 to hijri_2, so three ids are expected.
            for (Integer date : summary.getIds()) {
                rows.add(date);
            }
            Summary.Options options = summary.getOptions();
            // The seven flags go in as 1 or 0, in the order of the last seven column names; the
            // unary plus leaves the int unchanged before boxing.
            rows.add(+(options.isAllowPhotos() ? 1 : 0));
            rows.add(+(options.isAllowVideos() ? 1 : 0));
            rows.add(+(options.isAllowAudio() ? 1 : 0));
            rows.add(+(options.isAllowText() ? 1 : 0));
            rows.add(+(options.isAllowLinks() ? 1 : 0));
            rows.add(+(options.isAllowShare() ? 1 : 0));
            rows.add(+(options.isAllowComments() ? 1 : 0));
        } catch (StatusException ex) {
            throw new IllegalStateException("Location disabled.");
        } catch (LocationTimeoutException ex) {
            throw new IllegalStateException("Location timed out.");
        } catch (Exception ex) {
            // Any other Exception is rethrown with only its message, without the original attached
            // as the cause.
            throw new IllegalStateException(ex.getMessage());
        }

        return rows;
    }
}
