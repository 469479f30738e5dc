// Stand-in for Play services' LocationServices (play-services-location). With no Play services host, the fused
// provider hands on to the platform android.location.LocationManager: updates come from the best enabled of the
// GPS, network and fused providers (GPS first for PRIORITY_HIGH_ACCURACY), with the request's interval and smallest
// displacement, and stop after its number of updates. The settings check answers SUCCESS when one of those
// providers is enabled, RESOLUTION_REQUIRED otherwise.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedApi();
    public static final SettingsApi SettingsApi = new Settings();

    private static final String[] HIGH_ACCURACY = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused"};
    private static final String[] BALANCED = {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, "fused"};

    private LocationServices() {
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static final class FusedApi implements FusedLocationProviderApi {

        private final Map<LocationListener, Forwarder> forwarders = new HashMap<>();

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            Looper looper = Looper.myLooper();
            if (looper == null) throw new IllegalStateException("Calling thread must be a prepared Looper thread.");
            return requestLocationUpdates(client, request, listener, looper);
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper) {
            if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
            Context context = client.getContext();
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                throw new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission to request location updates.");
            removeLocationUpdates(client, listener);
            LocationManager manager = locationManager(client);
            Forwarder forwarder = new Forwarder(manager, listener, request.getNumUpdates());
            synchronized (forwarders) {
                forwarders.put(listener, forwarder);
            }
            manager.requestLocationUpdates(provider(manager, request.getPriority()), request.getInterval(),
                    request.getSmallestDisplacement(), forwarder, looper);
            return new PendingResult<>(new Status(LocationSettingsStatusCodes.SUCCESS));
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            Forwarder forwarder;
            synchronized (forwarders) {
                forwarder = forwarders.remove(listener);
            }
            if (forwarder != null) forwarder.manager.removeUpdates(forwarder);
            return new PendingResult<>(new Status(LocationSettingsStatusCodes.SUCCESS));
        }

        private static String provider(LocationManager manager, int priority) {
            List<String> all = manager.getAllProviders();
            String present = null;
            // Each priority other than PRIORITY_HIGH_ACCURACY, low power included, gets the
            // network-first order and may still fall to GPS, unlike Play services, where low power
            // uses no GPS.
            for (String provider : priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? HIGH_ACCURACY : BALANCED) {
                if (!all.contains(provider)) continue;
                if (manager.isProviderEnabled(provider)) return provider;
                if (present == null) present = provider;
            }
            // With no listed provider enabled, the first one present is still registered, or the
            // passive provider when none is present, so no update comes until that provider is
            // enabled or, for the passive one, until another app obtains a fix.
            return present != null ? present : LocationManager.PASSIVE_PROVIDER;
        }

        private final class Forwarder implements android.location.LocationListener {

            final LocationManager manager;
            private final LocationListener listener;
            private int remaining;

            Forwarder(LocationManager manager, LocationListener listener, int numUpdates) {
                this.manager = manager;
                this.listener = listener;
                this.remaining = numUpdates;
            }

            @Override
            public void onLocationChanged(Location location) {
                if (remaining <= 0) return;
                if (--remaining == 0) {
                    manager.removeUpdates(this);
                    synchronized (forwarders) {
                        if (forwarders.get(listener) == this) forwarders.remove(listener);
                    }
                }
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }
    }

    private static final class Settings implements SettingsApi {

        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            LocationManager manager = locationManager(client);
            boolean enabled = false;
            for (String provider : HIGH_ACCURACY)
                enabled |= manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider);
            // The request's location requests are ignored: any one enabled provider gives SUCCESS,
            // where Play services checks the settings each request needs.
            return new PendingResult<>(new LocationSettingsResult(new Status(enabled
                    ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED)));
        }
    }
}
