/*
 * Maps each weekday to a caller-supplied label; the constructor rejects null and any array that is
 * not exactly seven long.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;

public class WeekdayLabelFormatter implements WeekdayFormatter {
    private final CharSequence[] labels;
    
    public WeekdayLabelFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        
        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.labels = labels;
    }
    
    @Override
    public CharSequence format(DayOfWeek day) {
        // getValue() runs from 1 for Monday to 7 for Sunday, so labels[0] must hold Monday's
        // label.
        return labels[day.getValue() - 1];
    }
}
