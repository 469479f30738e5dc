// Stand-in for a Hijri calendar library (ummalqura-calendar): hands on to the platform's
// android.icu.util.IslamicCalendar (Umm al-Qura); fields are java.util.Calendar's DATE, MONTH (0-based) and YEAR.
package unnamed;

import android.icu.util.IslamicCalendar;

import java.util.Calendar;

public class CalendarTime {

    private final IslamicCalendar calendar = new IslamicCalendar();

    public CalendarTime() {
        calendar.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
    }

    public void setTimeInMillis(long millis) {
        calendar.setTimeInMillis(millis);
    }

    public void add(int field, int amount) {
        calendar.add(icuField(field), amount);
    }

    public int get(int field) {
        return calendar.get(icuField(field));
    }

    private static int icuField(int field) {
        switch (field) {
            case Calendar.DATE:
                return IslamicCalendar.DATE;
            case Calendar.MONTH:
                return IslamicCalendar.MONTH;
            case Calendar.YEAR:
                return IslamicCalendar.YEAR;
            default:
                throw new IllegalArgumentException("Unsupported field " + field);
        }
    }
}
