/*
 * Assigns the presenter and the directions URL builder to a PremiseActivity's package-visible
 * fields, with one static setter per field.
 */
package com.taltarix.halal.ui.premise;

import com.taltarix.halal.utils.DirectionsUrlBuilder;

public final class PremiseActivityBinder {

    public static void bindPresenter(PremiseActivity activity, PremisePresenter presenter) {
        activity.presenter = presenter;
    }

    public static void bindDirectionsHelper(PremiseActivity activity, DirectionsUrlBuilder builder) {
        activity.directionsHelper = builder;
    }
}
