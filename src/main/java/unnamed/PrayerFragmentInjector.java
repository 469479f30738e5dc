/*
 * Assigns the given presenter directly to the fragment's package-visible field, without any null
 * check.
 */
package unnamed;

import com.taltarix.halal.ui.prayer.view.PrayerPresenter;

public final class PrayerFragmentInjector {
	public static void injectPresenter(PrayerFragment2 fragment, PrayerPresenter presenter) {
		fragment.presenter = presenter;
	}
}
