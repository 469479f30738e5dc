/*
 * Holds a date and its position index behind the DatedItem interface, with all fields set once in
 * the constructor.
 */
package com.taltarix.halal.ui.prayer;

import java.util.Date;

import unnamed.DatedItem;
import unnamed.DateHelper;

class PrayerTimeRecord implements DatedItem {
    private final DateHelper settings;
    private final int mIndex;
    private final Date date;

    PrayerTimeRecord(DateHelper settings, int index, Date date) {
        this.settings = settings;
        this.mIndex = index;
        this.date = date;
    }

    @Override
    public Date getDate() {
        // Returns the stored Date object itself, not a copy.
        return this.date;
    }

    @Override
    public int getIndex() {
        return this.mIndex;
    }

    @Override
    public String toString() {
        return "PrayerImpl{mIndex="+this.mIndex+", mDate="+this.date+"}";
    }
}
