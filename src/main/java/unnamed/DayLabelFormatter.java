/*
 * Formats a calendar day as its day-of-month number, by default with pattern "d" in the default
 * locale, so day 5 prints as "5".
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public class DayLabelFormatter implements DayFormatter {
    private final DateTimeFormatter formatter;
    
    public DayLabelFormatter() {
        this(DateTimeFormatter.ofPattern("d", Locale.getDefault()));
    }
    
    public DayLabelFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }
    
    @Override
	public String format(CalendarDay day) {
        // Here the CalendarDay month is 0-based, while LocalDate.of expects 1 to 12, hence the +1;
        // e.g. month 0 becomes January.
        return formatter.format(LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay()));
    }
}
