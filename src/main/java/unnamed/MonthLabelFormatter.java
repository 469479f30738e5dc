/*
 * Builds a calendar title from a caller-supplied month label followed by a space and the year. The
 * constructor validates the array once, so format() can index it directly.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

public class MonthLabelFormatter implements TitleFormatter {
    private final CharSequence[] labels;
    
    public MonthLabelFormatter(CharSequence[] labels) {
        // Rejected up front so that format() never dereferences a null array.
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        // Indexed by getMonth(), which is 0-based. Twelve labels cover indices
        // 0 to 11, and extra entries are never read.
        if (labels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.labels = labels;
    }
    
    @Override
    public CharSequence format(CalendarDay day) {
        // E.g. a day whose getMonth() is 3 yields labels[3], then " ", then the year digits.
        return new SpannableStringBuilder().append(labels[day.getMonth()]).append(" ").append(String.valueOf(day.getYear()));
    }
}
