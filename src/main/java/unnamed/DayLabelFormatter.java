package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Locale;

public class DayLabelFormatter implements DayFormatter {
    private final DateFormatter formatter;
    
    public DayLabelFormatter() {
        // The default locale is read once, when this formatter is built.
        this(DateFormatter.ofPattern("d", Locale.getDefault()));
    }
    
    public DayLabelFormatter(DateFormatter formatter) {
        this.formatter = formatter;
    }
    
    @Override
	public String format(CalendarDay day) {
        return formatter.format(day.FR());
    }
}
