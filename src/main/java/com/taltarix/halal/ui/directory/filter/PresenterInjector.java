/*
 * Assigns the activity's package-private presenter field directly, for member injection.
 */
package com.taltarix.halal.ui.directory.filter;

public final class PresenterInjector {

    public static void injectPresenter(DirectoryFilterActivity instance, DirectoryFilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
