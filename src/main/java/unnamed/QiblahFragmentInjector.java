/*
 * Assigns the given presenter directly to the fragment's package-visible field, without any null
 * check.
 */
package unnamed;

import com.taltarix.halal.ui.premise.PremisePresenter;

public final class QiblahFragmentInjector {
	public static void injectPresenter(QiblahFragment fragment, PremisePresenter presenter) {
		fragment.presenter = presenter;
	}
}
