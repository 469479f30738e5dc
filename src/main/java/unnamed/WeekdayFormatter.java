/*
 * Declares one method that turns a threeten DayOfWeek into display text.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;

public interface WeekdayFormatter {
    CharSequence format(DayOfWeek day);
}
