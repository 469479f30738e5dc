/*
 * Calendar decorator that marks a fixed set of days either with a colored dot or, when bold is
 * set, with red text and disabled selection.
 */
package unnamed;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class HighlightDecorator implements DayViewDecorator {
    private boolean bold;
    private int color;
    private HashSet<CalendarDay> days;

    public HighlightDecorator(int color, Collection<CalendarDay> days, boolean bold) {
        this.color = color;
        // Copied into a HashSet, so shouldDecorate is a constant-time lookup and later changes to
        // the caller's collection have no effect.
        this.days = new HashSet<>(days);
        this.bold = bold;
    }

    @Override
    public void decorate(DayViewFacade view) {
        if (bold) {
            view.addSpan(new ForegroundColorSpan(Color.RED));
            view.setDaysDisabled(true);
        } else {
            // 7.0f is the dot radius; the stored color is used only in this branch.
            view.addSpan(new DotSpan(7.0f, color));
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }
}
