/*
 * Shows one Directory decoded from the "directory" JSON extra: its fields are bound into the
 * layout, a static map is centred on its coordinates with a custom pin, and a sliding panel holds
 * two navigation buttons. The MapView needs the activity's lifecycle forwarded to it, which
 * onResume, onPause, onDestroy and onLowMemory do. The inner DirectionsHandler is handed to the
 * binding as its actions; its bindNavigation expands the panel and wires the buttons to open
 * turn-by-turn navigation in Google Maps or Waze via AppUtils.openInApp.
 */
package com.taltarix.halal.ui.directory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.directory.Directory;
import com.taltarix.halal.utils.AppUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import unnamed.BaseActivity;
import unnamed.DirectoryBaseBinding;

public class DirectoryDetailActivity extends BaseActivity implements OnMapReadyCallback, SlidingUpPanelLayout.PanelSlideListener {
    TextView wazeButton;
    DirectionsHandler handler;
    DirectoryBaseBinding binding;
    SlidingUpPanelLayout slidingPanel;
    MapView mapView;
    TextView navigateButton;
    Directory directory;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle(getString(R.string.label_detail));
            supportActionBar.setElevation(4f);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onBackClick);
        }
    }

    /**
     * Serializes the directory with Gson under the literal key "directory", the same key onCreate
     * reads back.
     */
    public static void start(Activity activity, Directory directory) {
        Intent intent = new Intent(activity, DirectoryDetailActivity.class);
        intent.putExtra("directory", new Gson().toJson(directory));
        activity.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both panel callbacks are empty, so registering this listener in onCreate has no visible
     * effect.
     */
    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState,
            SlidingUpPanelLayout.PanelState newState) {
        // do nothing
    }

    @Override
    public void onPanelSlide(View view, float v) {
        // do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_directory_detail);
        slidingPanel = binding.slidingPanel;
        mapView = binding.mapView;
        // headingView serves as the Google Maps button and footerView as the Waze button.
        navigateButton = binding.headingView;
        wazeButton = binding.footerView;
        handler = new DirectionsHandler(this);
        // Exposes the handler to the layout as its actions variable.
        binding.setActions(handler);

        slidingPanel.addPanelSlideListener(this);

        setupToolbar();
        Intent data = getIntent();
        if (data != null) {
            String result = data.getStringExtra("directory");
            directory = new Gson().fromJson(result, Directory.class);
            binding.setDirectory(directory);
        }
        // onMapReady reads directory, so the map is started once it is set.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView only renders correctly when its lifecycle calls mirror the activity's, so
        // each callback forwards to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Turns off the location button, compass, map toolbar and every gesture so the map is a fixed
     * preview. It reads directory, which onCreate sets before requesting the map. The pin image is
     * scaled to icon_map_marker pixels on each side, and the camera centres on the directory at
     * zoom 15.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(AppUtils.scaleBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_selected_pin),
                getResources().getInteger(R.integer.icon_map_marker), getResources().getInteger(R.integer.icon_map_marker)));

        MarkerOptions markerOptions = new MarkerOptions();

        LatLng latLng = new LatLng(directory.getLatitude(), directory.getLongitude());
        CameraPosition cp = new CameraPosition.Builder().target(latLng).zoom(15f).build();

        markerOptions.position(latLng).title("").icon(markerIcon);

        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));

        // The watermark view is looked up by its tag and hidden only if it is found.
        View googleLogo = mapView.findViewWithTag("GoogleWatermark");
        if (googleLogo != null) {
            googleLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static inner class, so it reads the activity's directory, slidingPanel and both buttons
     * directly.
     */
    public class DirectionsHandler {
        Context context;

        DirectionsHandler(Context context) {
            this.context = context;
        }

        private void openGoogleMaps(Double latitude, Double longitude, View view, View view1) {
            final String DIRECTION_URL_API = "google.navigation:q=";
            // With latitude 3.1 and longitude 101.6 the link becomes
            // "google.navigation:q=3.1,101.6".
            String googleMapsLink = DIRECTION_URL_API + latitude + "," + longitude;
            String packageName = "com.google.android.apps.maps";

            AppUtils.openInApp(view.getContext(), packageName, googleMapsLink);
        }

        private void openWaze(Double latitude, Double longitude, View view, View view1) {
            String packageName = "com.waze";
            String wazeLink = "waze://?ll=" + latitude + ", " + longitude + "&navigate=yes";

            AppUtils.openInApp(view.getContext(), packageName, wazeLink);
        }

        /**
         * Coordinates are read when bindNavigation runs and captured by the click lambdas, so
         * later taps use those values; both launchers take their context from the view passed
         * here, not from the tapped button.
         */
        public void bindNavigation(View view) {
            final Double latitude = directory.getLatitude();
            final Double longitude = directory.getLongitude();

            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            wazeButton.setOnClickListener(view1 -> openWaze(latitude, longitude, view, view1));
            navigateButton.setOnClickListener(view1 -> openGoogleMaps(latitude, longitude, view, view1));
        }
    }
}
