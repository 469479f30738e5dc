package unnamed;

import java.util.Locale;

public final class WeekdayShortLabelFormatter implements WeekdayFormatter {
    
    @Override
    public CharSequence format(Weekday day) {
        // Reads the default locale on every call, so a locale change shows on the next format.
        return day.getDisplayName(DisplayStyle.SHORT, Locale.getDefault());
    }
}
