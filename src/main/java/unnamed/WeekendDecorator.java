/*
 * Calendar decorator that colors Saturdays and Sundays, based on each day's java.util.Calendar day
 * of week.
 */
package unnamed;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/* Shows weekend days in red */
public class WeekendDecorator implements DayViewDecorator {

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.RED));
        // Days stay enabled, so weekends remain selectable despite the color.
        view.setDaysDisabled(false);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // DAY_OF_WEEK values do not depend on the locale's first day of the week, so both days
        // match in any locale.
        return (day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) ||
                (day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
    }
}
