// Stand-in for Play services' GoogleMap (play-services-maps): no map is drawn, so there is no camera to move; markers
// are ImageViews in the MapView (tag = the Marker), lines plain Views (tag = the Polyline). Clicking a marker's view
// acts like a tap on the marker: the marker click listener, then (unless it returns true) the info window (only for a
// marker with a title); clicking a marker whose info window is shown is a click on the info window.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public final class GoogleMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private int markerCount;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(mapView.getContext());
        Marker marker = new Marker("m" + markerCount++, options, view);
        view.setOnClickListener(v -> onMarkerTapped(marker));
        mapView.addView(view);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        View view = new View(mapView.getContext());
        Polyline polyline = new Polyline(options, view);
        mapView.addView(view);
        return polyline;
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
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setIndoorEnabled(boolean enabled) {
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
