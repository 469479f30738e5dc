/*
 * Implements the Summary interface for the prayer screen from two months of prayer-time tables,
 * with eight times per day. The current prayer is the last of today's times that has already
 * passed, counting from index 0. The next prayer is the one after it, wrapping to tomorrow's first
 * entry after the end of the day. Tomorrow's row comes from the current month's table, unless the
 * month changes tomorrow, in which case it comes from the next month's table.
 */
package com.taltarix.halal.ui.prayer;

import com.taltarix.halal.client.prayer.EmptyPrayerData;
import com.taltarix.halal.client.prayer.PrayerData;
import com.taltarix.halal.client.prayer.PrayerProviderException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DateHelper;
import unnamed.DatedItem;
import unnamed.NetworkClient;
import unnamed.Summary;

class PrayerContextImpl implements Summary {
    private static final int PRAYER_COUNT = 8;

    private final DateHelper settings;
    private final NetworkClient viewSettings;
    private final PrayerData currentPrayer;
    private final PrayerData nextPrayer;

    PrayerContextImpl(DateHelper settings, NetworkClient viewSettings, PrayerData currentPrayer, PrayerData nextPrayer) {
        this.settings = settings;
        this.viewSettings = viewSettings;
        this.currentPrayer = currentPrayer;
        this.nextPrayer = nextPrayer;
    }

    private Date getNextPrayerDate() {
        int i = getNextPrayerIndex();
        // Example: if every slot has passed, countPassedPrayers gives 7 and the next index wraps
        // to 0; because slot 1 has passed, tomorrow's time at index 0 is used.
        return (i == 0 && hasPassedSlotOne()) ? getNextDayPrayerTime(i) : getTodayPrayerTime(i);
    }

    private List<Date> selectPrayerTimes() {
        List<List<Date>> source;
        int index;
        if (!settings.isMonthChangingTomorrow()) {
            source = currentPrayer.getPrayerTimes();
            // getNextDayOfMonth is one-based, so day 15 reads row 14.
            index = settings.getNextDayOfMonth() - 1;
        } else {
            // With EmptyPrayerData for the next month, tomorrow's row cannot be built, so the
            // exception carries that data's provider name.
            if (nextPrayer instanceof EmptyPrayerData) {
                PrayerProviderException ex = new PrayerProviderException("No next prayer data available");
                ex.setProviderName(nextPrayer.getProvider());
                throw ex;
            }
            source = nextPrayer.getPrayerTimes();
            index = 0;
        }
        return source.get(index);
    }

    private boolean hasPassedSlotOne() {
        return isPrayerPassed(1);
    }

    private boolean hasPassedSlotSix() {
        return isPrayerPassed(6);
    }

    private int countPassedPrayers() {
        int result = 0;
        // Counting stops at the first slot that has not passed, so only a leading run of passed
        // slots counts.
        for (int i = 0; i < PRAYER_COUNT; i++)
            if (isPrayerPassed(i))
                result++;
            else
                break;
        // Gives the index of the last passed slot, or 7 when none has passed. Examples: slots 0 to
        // 2 passed gives 2, and all eight passed also gives 7.
        return --result == -1 ? 7 : result;
    }

    private int getNextPrayerIndex() {
        int i = countPassedPrayers();
        if (i == -1) return -1;
        // Adds one modulo 8, so 7 becomes 0.
        return ++i % PRAYER_COUNT;
    }

    private Date getCurrentPrayerDate() {
        return getTodayPrayerTime(countPassedPrayers());
    }

    private List<Date> getTodayPrayerTimes() {
        // getDayOfMonth is one-based, so day 1 reads row 0 of the current month's table.
        return currentPrayer.getPrayerTimes().get(settings.getDayOfMonth() - 1);
    }

    private Date getTodayPrayerTime(int index) {
        return getTodayPrayerTimes().get(index);
    }

    private Date getNextDayPrayerTime(int index) {
        return selectPrayerTimes().get(index);
    }

    private boolean isPrayerPassed(int index) {
        // now.after(then) is strict, so a prayer whose time equals the current moment does not
        // count as passed.
        Calendar now = settings.getCalendar();
        Calendar then = settings.getNowCalendar();

        // The time from today's table is copied into then before the comparison.
        then.setTime(getTodayPrayerTimes().get(index));
        return now.after(then);
    }

    @Override
    public DatedItem getStart() {
        int index = countPassedPrayers();
        Date date = getCurrentPrayerDate();

        return new PrayerTimeRecord(settings, index, date);
    }

    @Override
    public DatedItem getEnd() {
        int index = getNextPrayerIndex();
        Date date = getNextPrayerDate();

        return new PrayerTimeRecord(settings, index, date);
    }

    @Override
    public List<DatedItem> getItems() {
        List<DatedItem> list = new ArrayList<>();
        List<Date> times = getTodayPrayerTimes();

        // Assumes today's row has at least eight entries; each record keeps its slot index.
        for (int i = 0; i < PRAYER_COUNT; i++)
            list.add(new PrayerTimeRecord(settings, i, times.get(i)));

        return list;
    }

    @Override
    public String getTitle() {
        return currentPrayer.getLocation();
    }

    @Override
    public List<Integer> getIds() {
        // Whether slot 6 has passed is handed to getDateParts, and PrayerProvider writes the
        // resulting values into its hijri columns.
        return settings.getDateParts(hasPassedSlotSix());
    }

    @Override
    public Options getOptions() {
        return viewSettings;
    }

    @Override
    public String toString() {
        return "PrayerContextImpl{" +
                "current=" + currentPrayer +
                ", next=" + nextPrayer +
                '}';
    }
}
