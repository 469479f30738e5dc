// Stand-in for Play services' Marker (play-services-maps): drawn as an ImageView in the MapView (see GoogleMap).
package com.google.android.gms.maps.model;

import android.view.ViewGroup;
import android.widget.ImageView;

public final class Marker {

    private final String id;
    private final LatLng position;
    private final String title;
    private final ImageView view;
    private boolean infoWindowShown;

    public Marker(String id, MarkerOptions options, ImageView view) {
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.view = view;
        view.setTag(this);
        view.setContentDescription(title);
        setIcon(options.getIcon());
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setImageBitmap(icon == null ? null : icon.bitmap);
    }

    /**
     * This only records a flag, set only when a title exists; no info window is drawn, whereas the
     * Play services marker displays one on the map.
     */
    public void showInfoWindow() {
        infoWindowShown = title != null;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
