package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class MonthTitleFormatter implements TitleFormatter {
    private final DateFormatter formatter;
    
    public MonthTitleFormatter() {
        // Full stand-alone month name followed by the year. No locale is passed here.
        this(DateFormatter.forPattern("LLLL yyyy"));
    }
    
    public MonthTitleFormatter(DateFormatter formatter) {
        this.formatter = formatter;
    }
    
    @Override
	public CharSequence format(CalendarDay day) {
        return formatter.format(day.FR());
    }
}
