/*
 * Shows one premise, passed in as a JSON intent extra, on a fixed map with a single marker, and
 * offers navigation-app links from a sliding panel. onCreate decodes the premise and binds it to
 * the layout before asking for the map, so onMapReady can place the marker at the premise's
 * coordinates and center the camera at zoom 15. NavigationClickHandler reaches the premise, panel
 * and link views through its activity field to open the panel and bind both links. The MapView
 * gets its lifecycle calls from the activity's own callbacks.
 */
package com.taltarix.halal.ui.premise;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Premise;
import com.taltarix.halal.utils.AppUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import unnamed.BaseActivity;
import unnamed.PremiseDetailBinding;

public class PremiseDetailActivity extends BaseActivity implements OnMapReadyCallback, SlidingUpPanelLayout.PanelSlideListener {

    MapView mapView;
    TextView mapsLink, wazeLink;
    SlidingUpPanelLayout slidingPanel;
    /**
     * Decoded from the intent in onCreate, then read by onMapReady and NavigationClickHandler.
     */
    Premise premise;
    PremiseDetailBinding binding;

    //======================================NAVIGATION CLICK HANDLER================================================//
    public static class NavigationClickHandler {

        /**
         * Has to be set before bindPanelActions runs, since that method reads premise,
         * slidingPanel and both links through it.
         */
        PremiseDetailActivity activity;

        /**
         * view supplies the Context for the launch. The URI is google.navigation:q=lat,lng; for
         * example, 3.15 and 101.71 give q=3.15,101.71.
         */
        private static void openGoogleMaps(Double latitude, Double longitude, View view, View v) {
            AppUtils.launchApp(
                    view.getContext(),
                    "com.google.android.apps.maps",
                    "google.navigation:q=" + latitude + "," + longitude
            );
        }

        /**
         * Uses the other navigation app's link form, with a comma and a space between latitude and
         * longitude.
         */
        private static void openWaze(Double latitude, Double longitude, View view, View v) {
            AppUtils.launchApp(
                    view.getContext(),
                    "com.waze",
                    "waze://?ll=" + latitude + ", " + longitude + "&navigate=yes"
            );
        }

        /**
         * Reads the coordinates once per call and replaces both link listeners, so the links
         * follow the premise held at that moment; then it expands the panel.
         */
        public void bindPanelActions(View view) {
            Double lat = activity.premise.getLatitude();
            Double lng = activity.premise.getLongitude();
            activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            activity.wazeLink.setOnClickListener(e -> openWaze(lat, lng, view, e));
            activity.mapsLink.setOnClickListener(e -> openGoogleMaps(lat, lng, view, e));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premise_detail);
        slidingPanel = binding.slidingLayout;
        mapView = binding.map;
        mapsLink = binding.googleMap;
        wazeLink = binding.waze;
        slidingPanel.addPanelSlideListener(this);
        setupToolbar();

        Intent intent = getIntent();
        if (intent != null) {
            // Gson.fromJson returns null for a null string, so a missing extra leaves premise
            // null, and setPremise receives whatever was decoded.
            premise = new Gson().fromJson(intent.getStringExtra("premise"), Premise.class);
            binding.setPremise(premise);
        }

        // MapView needs its host's lifecycle forwarded. onCreate is forwarded here, once; the
        // other lifecycle calls are forwarded from the matching activity callbacks.
        mapView.onCreate(savedInstanceState);
        // onMapReady runs later on the main thread, after premise has been set above.
        mapView.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_premise));
            actionBar.setElevation(4.0f);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::closeScreen);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // All gestures are off, so the map stays on the premise and the camera is set only by
        // moveCamera below.
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        // Decoded with default options, so density scaling applies before scaleBitmap is given
        // icon_map_marker for both dimensions.
        Bitmap pinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_selected_pin);
        pinBitmap = AppUtils.scaleBitmap(pinBitmap, getResources().getInteger(R.integer.icon_map_marker), getResources().getInteger(R.integer.icon_map_marker));

        MarkerOptions marker = new MarkerOptions();
        LatLng latLng = new LatLng(premise.getLatitude(), premise.getLongitude());

        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(latLng);
        builder.zoom(15);

        CameraPosition cameraPosition = builder.build();
        marker.position(latLng).title("").icon(BitmapDescriptorFactory.fromBitmap(pinBitmap));
        googleMap.addMarker(marker);
        // An instant move to zoom 15 centered on the premise, which is the map's only camera
        // change.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // Hide the Google logo overlay on the map
        mapView.findViewWithTag("GoogleWatermark").setVisibility(View.GONE);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
    }

    private void closeScreen(View v) {
        finish();
    }
}
