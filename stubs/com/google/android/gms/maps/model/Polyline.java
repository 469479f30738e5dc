// Stand-in for Play services' Polyline (play-services-maps): kept in memory as a plain View in the MapView (tag = the
// Polyline), like the markers; nothing is drawn, as there is no map renderer (see GoogleMap).
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final View view;

    public Polyline(PolylineOptions options, View view) {
        this.points = new ArrayList<>(options.getPoints());
        this.view = view;
        view.setTag(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
