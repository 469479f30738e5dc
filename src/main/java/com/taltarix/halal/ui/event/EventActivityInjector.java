/*
 * Writes the presenter into EventActivity's package-private field, which onCreate uses right after
 * injection.
 */
package com.taltarix.halal.ui.event;

public final class EventActivityInjector {
    public static void injectPresenter(EventActivity instance, EventsDatePresenter presenter) {
        instance.presenter = presenter;
    }
}
