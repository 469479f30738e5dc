/*
 * Turns fused location updates from a GoogleApiClient into an RxJava 1 Observable and ties the
 * client's connection to the active subscriptions. Subscribing registers a LocationSubscription
 * with the shared callbacks object, which connects the client. Once it is connected, each
 * registered subscription checks the settings and requests updates on the main looper.
 * Unsubscribing runs cancel, which removes the updates and, when the last subscription leaves,
 * disconnects the client. Connection failures, suspensions, permission errors and settings that
 * need resolution end the subscriber with an error.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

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

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

/**
 * A wrapper for GoogleApiClient that connects the client while there are location subscribers
 * and disconnects it once there are none.
 * <p>
 * To use an observer, the FINE_LOCATION or COARSE_LOCATION permission must be requested and granted.
 *
 * @see android.Manifest.permission
 */
class RxLocationClient {

    /**
     * Initialized before the constructor body, so the builder can register it as both the
     * connection listener and the failure listener.
     */
    private ClientConnectionCallbacks callbacks = new ClientConnectionCallbacks();
    private GoogleApiClient apiClient;

    RxLocationClient(Context context) {
        apiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(callbacks)
                .addOnConnectionFailedListener(callbacks)
                .build();
    }

    /**
     * Emits the device location each time it is updated for the given request.
     *
     * @param locationRequest The changes in device state that should be detected.
     * @return A stream of the location updates.
     */
    public Observable<Location> observeLocation(LocationRequest locationRequest) {
        // One LocationSubscription is made per call. LATEST backpressure keeps only the newest
        // location when downstream falls behind.
        return Observable.create(new LocationSubscription(locationRequest), Emitter.BackpressureMode.LATEST);
    }

    public void connect() {
        if (!apiClient.isConnected()) apiClient.connect();
    }

    public void disconnect() {
        if (apiClient.isConnected() || apiClient.isConnecting()) apiClient.disconnect();
    }

    /**
     * Manages the callback methods for the GoogleApiClient. Maintains a list of all subscribers
     * and notifies them when the connection state changes.
     */
    private class ClientConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

        /**
         * Copy-on-write so the notification loops walk a snapshot; a subscription that an error
         * ends and removes mid-loop does not break the iteration.
         */
        private List<LocationSubscription> listeners = new CopyOnWriteArrayList<>();

        ClientConnectionCallbacks() {

        }

        void addListener(LocationSubscription listener) {
            // The contains check stops a subscription from registering twice, but connect() still
            // runs so that a subscribe starts the client.
            if (!listeners.contains(listener))
                listeners.add(listener);
            connect();
        }

        void removeListener(LocationSubscription listener) {
            listeners.remove(listener);
            // The client stays connected while any subscription remains; only the last removal
            // disconnects it.
            if (listeners.isEmpty())
                disconnect();
        }

        @Override
        public void onConnected(Bundle bundle) {

            for (LocationSubscription listener : listeners)
                listener.onConnected();
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {

            for (LocationSubscription listener : listeners)
                listener.onError(new ConnectionException("Failed to connect to GoogleApi.", result));
        }

        @Override
        public void onConnectionSuspended(int i) {

            for (LocationSubscription listener : listeners)
                listener.onError(new ErrorCodeException(i));
        }
    }

    /**
     * Listens for location updates and passes the callback results to the #{onLocationChanged}
     * handler for this object.
     */
    private class LocationSubscription implements Action1, Cancellable, LocationListener {

        private final LocationRequest locationRequest;
        private Emitter<Location> subscriber;

        LocationSubscription(LocationRequest request) {
            this.locationRequest = request;
        }

        private void checkLocationSettings() {

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            PendingResult<LocationSettingsResult> pendingResult =
                    LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());

            pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult settingsResult) {

                    Status status = settingsResult.getStatus();
                    // Only RESOLUTION_REQUIRED ends the subscriber with an error; success or any
                    // other status code lets updates continue.
                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        subscriber.onError(new StatusException(status));
                    }
                }
            });
        }

        private void requestLocationUpdates() {

            try {
                // The settings check runs asynchronously, so updates are requested at once; a
                // later RESOLUTION_REQUIRED result still ends the subscriber with an error.
                checkLocationSettings();
                // Passing the main looper makes onLocationChanged run on the main thread.
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this, Looper.getMainLooper());
            } catch (SecurityException e) {
                subscriber.onError(e);
            } catch (IllegalStateException e) {
                subscriber.onError(new StatusException());
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }

        private void onConnected() {
            // A subscription that has no emitter yet ignores the connection; subscribe requests
            // updates itself when the client is already connected.
            if (subscriber != null)
                requestLocationUpdates();
        }

        private void onError(Throwable e) {
            if (subscriber != null)
                subscriber.onError(e);
        }

        @Override
        public void onLocationChanged(Location location) {
            // Every update is emitted, so callers that want one location must limit the request or
            // take the first item.
            subscriber.onNext(location);
        }

        @Override
        public void call(Object o) {
            // The argument must be an Emitter<Location>, otherwise the cast throws ClassCastException.
            this.subscribe((Emitter<Location>) o);
        }

        public void subscribe(Emitter<Location> subscriber) {
            this.subscriber = subscriber;
            // Registering the cancellation makes unsubscribing run cancel, which removes the
            // updates and may disconnect the client.
            this.subscriber.setCancellation(this);
            // The emitter is stored before registering, so an onConnected that arrives after this
            // point finds it set.
            callbacks.addListener(this);
            // An already connected client sends no further onConnected, so updates are requested
            // directly here.
            if (apiClient.isConnected()) requestLocationUpdates();
        }

        @Override
        public void cancel() throws Exception {

            // Updates can be removed only through a connected client; removeListener runs either
            // way so the subscription list stays correct.
            if (apiClient.isConnected())
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);

            callbacks.removeListener(this);
        }
    }
}
