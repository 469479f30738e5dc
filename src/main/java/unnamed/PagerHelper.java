package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Shared set-up for the app's view pagers, called right after setAdapter. The callers use three
 * names for it; all of them do the same.
 */
public final class PagerHelper {

    private PagerHelper() {
    }

    public static void setUp(ViewPager viewPager) {
        // Only the edge glow is turned off; pages, margins and transformer stay as the caller set
        // them.
        viewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
    }

    public static void applyPagerSettings(ViewPager viewPager) {
        setUp(viewPager);
    }

    public static void configure(ViewPager viewPager) {
        setUp(viewPager);
    }
}
