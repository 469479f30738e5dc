// Stand-in for Play services' CameraPosition (play-services-maps): no map is drawn, so nothing reads it (see GoogleMap).
package com.google.android.gms.maps.model;

public final class CameraPosition {

    private CameraPosition() {
    }

    public static final class Builder {

        public Builder target(LatLng location) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition();
        }
    }
}
