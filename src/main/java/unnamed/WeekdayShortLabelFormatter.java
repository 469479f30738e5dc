/*
 * Returns the short weekday name for the default locale, read on each call, e.g. "Mon" in English.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

public final class WeekdayShortLabelFormatter implements WeekdayFormatter {
    
    @Override
    public CharSequence format(DayOfWeek day) {
        return day.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
