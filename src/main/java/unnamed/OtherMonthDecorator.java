/*
 * Greys out every calendar day earlier than the day the decorator was created, while leaving those
 * days selectable.
 */
package unnamed;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class OtherMonthDecorator implements DayViewDecorator {

    /**
     * Fixed at construction to today's date; it does not move forward if the decorator outlives
     * the day.
     */
    private CalendarDay month = CalendarDay.today();

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.LTGRAY));
        view.setDaysDisabled(false);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.isBefore(month);
    }
}
