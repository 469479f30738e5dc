/*
 * Contract for turning a calendar day into a text label, with DayLabelFormatter as the shared
 * default.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayFormatter {
    DayFormatter DEFAULT = new DayLabelFormatter();

    String format(CalendarDay day);
}
