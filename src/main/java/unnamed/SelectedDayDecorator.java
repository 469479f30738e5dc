/*
 * Calendar decorator for a single day, starting at today and moved with setSelectedDay.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

/**
 * Shows the selected day in larger bold text.
 */
public class SelectedDayDecorator implements DayViewDecorator {

    private CalendarDay selectedDay = CalendarDay.today();

    public void setSelectedDay(Date date) {
        // Converts the Date to a CalendarDay, so only year, month and day count in the equality
        // check.
        this.selectedDay = CalendarDay.from(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        // 1.4f renders the text at 140 percent of its normal size.
        view.addSpan(new RelativeSizeSpan(1.4f));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return selectedDay != null && day.equals(selectedDay);
    }
}
