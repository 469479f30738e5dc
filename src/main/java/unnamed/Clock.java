/*
 * Supplies the current time, either as raw epoch milliseconds or as a Calendar fixed to the GMT+8
 * zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

class Clock
{

    private Calendar calendar;


    private void refresh()
    {
        calendar = newGmtPlus8Calendar();
    }

    public long getCurrentTimeMillis()
    {
        return System.currentTimeMillis();
    }

    /**
     * Each call builds a new Calendar, so a caller that adds to the result does not affect later
     * results.
     */
    public Calendar getCalendar()
    {
        refresh();
        return calendar;
    }

    public Calendar newGmtPlus8Calendar()
    {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
    }
}
