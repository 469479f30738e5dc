// Stand-in for Play services' GoogleMap (play-services-maps): the camera is kept in memory and markers are ImageViews
// in the MapView (tag = the Marker). Clicking a marker's view acts like a tap on the marker: the marker click
// listener, then (unless it returns true) the info window (only for a marker with a title) and the camera centres on
// it; clicking a marker whose info window is shown is a click on the info window.
package com.google.android.gms.maps;

import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private boolean indoorEnabled = true;
    private int markerCount;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(mapView.getContext());
        Marker marker = new Marker("m" + markerCount++, options, view);
        view.setOnClickListener(v -> onMarkerTapped(marker));
        mapView.addView(view);
        return marker;
    }

    private void onMarkerTapped(Marker marker) {
        if (marker.isInfoWindowShown()) {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
            return;
        }
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        for (int i = 0; i < mapView.getChildCount(); i++) {
            Object tag = mapView.getChildAt(i).getTag();
            if (tag instanceof Marker) ((Marker) tag).hideInfoWindow();
        }
        marker.showInfoWindow();
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return true;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
