/*
 * Writes a presenter into DirectoryActivity's package-visible presenter field.
 */
package com.taltarix.halal.ui.directory;

public final class DirectoryPresenterInjector {

    public static void injectPresenter(DirectoryActivity target,
            DirectoryPresenter presenter) {
        target.presenter = presenter;
    }
}
