/*
 * Wraps a GoogleApiClient with the location API and passes its connection events to location
 * listeners, each of which reports through an RxJava 2 SingleEmitter. When the client connects,
 * each listener checks the location settings and asks the fused provider for updates. Failed or
 * suspended connections, permission errors and settings that need resolution all reach the emitter
 * as errors. A location update is passed to the emitter's onSuccess.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.SingleEmitter;

public class LocationServiceClient {

    /**
     * One callbacks object serves as both the connection listener and the failure listener, and
     * field initializers run before the constructor body, so it exists before the client that
     * registers it is built.
     */
    private ConnectionCallbacks callbacks = new ConnectionCallbacks();
    private GoogleApiClient apiClient;

    LocationServiceClient(Context context) {
        apiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(callbacks)
                .addOnConnectionFailedListener(callbacks)
                .build();
    }

    /**
     * Manages the callback methods for the GoogleApiClient. Maintains a list of all subscribers
     * and notifies them when the connection state changes.
     */
    private class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

        /**
         * Copy-on-write list: each loop below walks a snapshot, so a listener removed while it is
         * being notified does not break the iteration.
         */
        private List<LocationUpdateListener> listeners = new CopyOnWriteArrayList<>();

        ConnectionCallbacks() {

        }

        @Override
        public void onConnected(Bundle bundle) {

            for (LocationUpdateListener listener : listeners)
                listener.onConnected();

        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {

            for (LocationUpdateListener listener : listeners)
                listener.onError(new ConnectionException("Failed to connect to GoogleApi.", result));
        }

        @Override
        public void onConnectionSuspended(int i) {

            // The suspension cause code is wrapped in an ErrorCodeException for each listener.
            for (LocationUpdateListener listener : listeners)
                listener.onError(new ErrorCodeException(i));
        }
    }

    /**
     * Listens for location updates and passes the callback results to the #{onLocationChanged}
     * handler for this object.
     */
    private class LocationUpdateListener implements LocationListener {

        LocationServiceClient client;
        private LocationRequest locationRequest;
        private SingleEmitter<Location> callback;

        private void checkLocationSettings() {

            // The settings check is built from the same request, so it tests the accuracy and
            // interval that will actually be requested.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            PendingResult<LocationSettingsResult> pendingResult =
                    LocationServices.SettingsApi.checkLocationSettings(client.apiClient, builder.build());

            pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult settingsResult) {

                    Status status = settingsResult.getStatus();
                    // Only RESOLUTION_REQUIRED fails the emitter; success or any other status code
                    // leaves the request running.
                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        callback.onError(new StatusException(status));
                    }
                }
            });
        }

        private void requestLocationUpdates() {

            try {
                // The settings check is asynchronous, so updates are requested at once without
                // waiting for its result.
                checkLocationSettings();
                LocationServices.FusedLocationApi.requestLocationUpdates(client.apiClient, locationRequest, this);
            } catch (SecurityException e) {
                onError(e);
            } catch (IllegalStateException e) {
                // An IllegalStateException is replaced by a StatusException that carries no
                // status.
                onError(new StatusException());
            } catch (Exception e) {
                onError(e);
            }
        }

        private void onConnected() {
            // With no emitter there is nowhere to report, so the connection event is ignored.
            if (callback != null)
                requestLocationUpdates();
        }

        private void onError(Throwable e) {
            if (callback != null)
                callback.onError(e);
        }

        @Override
        public void onLocationChanged(Location location) {
            // Each update is handed to onSuccess; a Single accepts only the first value.
            callback.onSuccess(location);
        }
    }
}
