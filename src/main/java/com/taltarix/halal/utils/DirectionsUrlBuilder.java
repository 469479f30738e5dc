/*
 * Builds an ordered map of query parameters for a directions request between two coordinates. It
 * uses the travel mode given to setTravelMode and falls back to driving when none has been set.
 */
package com.taltarix.halal.utils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedHashMap;

public class DirectionsUrlBuilder {

    private Context context;
    /**
     * Each constant carries the lowercase value sent as the mode parameter.
     */
    public enum TravelMode {
        DRIVING("driving"),
        BICYCLING("bicycling"),
        WALKING("walking");
        private final String apiName;

        TravelMode(String apiName) {
            this.apiName = apiName;
        }

        public String getName() {
            return apiName;
        }
    }

    private TravelMode travelMode;

    public DirectionsUrlBuilder(Context ctx) {

        context = ctx;

    }

    public LinkedHashMap<String, String> buildDirectionParams(LatLng sourceLatLng, LatLng destinationLatLng) {

        // A LinkedHashMap keeps insertion order, so a query string built from it lists origin,
        // destination, sensor, units, key and mode in that order.
        LinkedHashMap<String, String> directionsUrlParams = new LinkedHashMap<>();

        // Coordinates are joined as latitude,longitude using Java's default double formatting, for
        // example 3.139,101.6869.
        directionsUrlParams.put("origin", sourceLatLng.latitude + "," + sourceLatLng.longitude);

        directionsUrlParams.put("destination", destinationLatLng.latitude + "," + destinationLatLng.longitude);

        directionsUrlParams.put("sensor", "false");

        directionsUrlParams.put("units", "metric");

        directionsUrlParams.put("key", "YOUR_API_KEY");

        if (travelMode != null) {
            directionsUrlParams.put("mode", travelMode.getName());
        } else {
            //default
            directionsUrlParams.put("mode", TravelMode.DRIVING.getName());
        }

        return directionsUrlParams;
    }

    public void setTravelMode(TravelMode travelMode) {

        this.travelMode = travelMode;
    }
}
