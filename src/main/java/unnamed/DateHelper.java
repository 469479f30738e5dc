/*
 * Answers calendar questions about today and nearby dates in GMT+8, taking a fresh Calendar from
 * Clock for each query. getDateParts produces a day, month, year triple through CalendarTime,
 * shifted by the Hijri offset from PreferenceManager2. The cached calendar and calendarTime fields
 * are rebuilt by refresh() at construction and before each current-date read, so a long-lived
 * instance does not report a stale day.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateHelper
{

    private final Clock clock;
    /**
     * Cached GMT+8 calendar, current only right after refresh().
     */
    private Calendar calendar;
    private final PreferenceManager2 preferenceManager;
    private CalendarTime calendarTime;


    public DateHelper(Clock clock, PreferenceManager2 preferenceManager)
    {
        this.clock = clock;
        this.preferenceManager = preferenceManager;
        refresh();
    }

    /**
     * Must run before calendar or calendarTime is read. getDateParts adds to calendarTime, so
     * without this rebuild the shifts would pile up across calls.
     */
    private void refresh()
    {
        calendar = clock.getCalendar();
        calendarTime = new CalendarTime();
        calendarTime.setTimeInMillis(clock.getCurrentTimeMillis());
    }

    public Calendar getCalendar()
    {
        return clock.getCalendar();
    }

    public Calendar getNowCalendar()
    {
        return clock.newGmtPlus8Calendar();
    }

    public int getDayOfMonth()
    {
        refresh();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Works on a new Calendar, so the cached field is untouched. Example: on 31 January adding a
     * day gives 1 February, so the result is 1.
     */
    public int getNextDayOfMonth()
    {
        Calendar calendar = getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getMonth()
    {
        refresh();
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Zero-based like Calendar.MONTH. In December (11) the add rolls into January, so the result
     * is 0.
     */
    public int getNextMonth()
    {
        Calendar calendar = getCalendar();
        calendar.add(Calendar.MONTH, 1);
        return calendar.get(Calendar.MONTH);
    }

    public int getYear()
    {
        refresh();
        return calendar.get(Calendar.YEAR);
    }

    public int getNextYear()
    {
        Calendar calendar = getCalendar();
        calendar.add(Calendar.YEAR, 1);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * tomorrow
     */
    public boolean isMonthChangingTomorrow()
    {
        // Example: on 30 April tomorrow is 1 May, so MONTH goes from 3 to 4 and the method returns
        // true.
        Calendar calendar = getCalendar();
        calendar.add(Calendar.DATE, 1);
        int nextMonth = calendar.get(Calendar.MONTH);
        return getMonth() != nextMonth;
    }

    /**
     * next month
     */
    public boolean isYearChangingNextMonth()
    {
        // Adding one month to any December day lands in January of the next year. Every other
        // month stays in the same year, so the result is true only in December.
        Calendar calendar = getCalendar();
        calendar.add(Calendar.MONTH, 1);
        int nextYear = calendar.get(Calendar.YEAR);
        return getYear() != nextYear;
    }

    public List<Integer> getDateParts(boolean howAboutTomorrow)
    {
        List<Integer> result = new ArrayList<>(3);

        refresh();

        if (howAboutTomorrow)
        {
            // Tomorrow is added before the Hijri offset, so the two shifts combine. Example:
            // tomorrow true with an offset of -1 nets zero days.
            calendarTime.add(Calendar.DATE, 1);
        }

        calendarTime.add(Calendar.DATE, preferenceManager.getHijriOffset());

        // The list order is day, month, year.
        result.add(calendarTime.get(Calendar.DATE));
        result.add(calendarTime.get(Calendar.MONTH));
        result.add(calendarTime.get(Calendar.YEAR));

        return result;
    }

    /**
     * Returns false for null. Calendar.after compares instants, so the GMT+8 zone on both
     * calendars does not change the outcome.
     */
    public boolean isPast(Date course)
    {
        if (course != null)
        {
            Calendar now = getCalendar();
            Calendar then = getNowCalendar();
            then.setTime(course);
            return now.after(then);
        }

        return false;
    }
}
