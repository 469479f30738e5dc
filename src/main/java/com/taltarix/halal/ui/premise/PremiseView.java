/*
 * Callbacks through which PremisePresenter reports loading, premises, directions, errors and
 * location updates to the map screen. Network results arrive on the main thread.
 */
package com.taltarix.halal.ui.premise;

import android.location.Location;

import com.taltarix.halal.client.entity.response.PremiseResponse;
import com.taltarix.halal.client.model.map.DirectionPath;

public interface PremiseView {

    void showLoading();

    void showPremises(PremiseResponse premiseResponse);

    /**
     * requestId echoes the value given to loadDirections.
     */
    void showDirections(DirectionPath directionPath, int requestId);

    void showError(Throwable error);

    void showLocationError(Throwable throwable);

    void onLocationChanged(Location location);
}
