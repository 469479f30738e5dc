// Stand-in for Play services' CameraUpdate (play-services-maps): how GoogleMap moves its in-memory camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final CameraPosition position;
    private final LatLng target;
    private final LatLngBounds bounds;
    private final int width, height, padding;

    CameraUpdate(CameraPosition position, LatLng target, LatLngBounds bounds, int width, int height, int padding) {
        this.position = position;
        this.target = target;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) return position;
        if (target != null) return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        // Web Mercator: the world is 256 px wide at zoom 0; the bounds fill the size less the padding.
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double latSpan = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = Math.min(log2((width - 2.0 * padding) / 256 / (lngSpan / 360)), log2((height - 2.0 * padding) / 256 / latSpan));
        return new CameraPosition(bounds.getCenter(), (float) Math.max(2, Math.min(21, zoom)), 0, 0);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
