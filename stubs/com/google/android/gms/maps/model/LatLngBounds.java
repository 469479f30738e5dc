// Stand-in for Play services' LatLngBounds (play-services-maps): no map is drawn, so nothing reads the bounds (see
// GoogleMap); the Builder still refuses to build without a point.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    private LatLngBounds() {
    }

    public static final class Builder {

        private boolean included;

        public Builder include(LatLng point) {
            included = true;
            return this;
        }

        public LatLngBounds build() {
            if (!included) throw new IllegalStateException("no included points");
            return new LatLngBounds();
        }
    }
}
