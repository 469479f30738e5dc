/*
 * Assigns the presenter directly to ENumberActivity's package-visible presenter field.
 */
package com.taltarix.halal.ui.enumber;

public final class ENumberPresenterInjector {

    public static void injectPresenter(ENumberActivity instance, ENumberPresenter presenter) {
        instance.presenter = presenter;
    }
}
