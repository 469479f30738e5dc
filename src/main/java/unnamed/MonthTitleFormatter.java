/*
 * Renders a calendar title as the full month name and the year through a ThreeTen formatter, which
 * callers may replace.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class MonthTitleFormatter implements TitleFormatter {
    private final DateTimeFormatter formatter;
    
    public MonthTitleFormatter() {
        // LLLL is the standalone full month name and yyyy the year-of-era; no locale is passed
        // here, so the default locale applies.
        this(DateTimeFormatter.ofPattern("LLLL yyyy"));
    }
    
    public MonthTitleFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }
    
    @Override
	public CharSequence format(CalendarDay day) {
        // The day is included only so that LocalDate.of gets a complete date, and it is not
        // printed; month gets +1 because it is 0-based here.
        return formatter.format(LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay()));
    }
}
