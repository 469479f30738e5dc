/*
 * Shows premises near the device on a map, with one marker and one pager page per premise, and
 * draws a driving route to the premise that is selected. Location permission and the device's
 * location mode are checked first; once the map is ready, each location fix asks the presenter for
 * nearby premises using the stored radius. showPremises(PremiseResponse) rebuilds markers and
 * pages from a response. Markers and pages come from the same list with the same skip rule, so
 * page i and markers.get(i) name the same premise, and selecting either one selects the other.
 * Search text filters the last response, radius buttons restart location updates, and one sliding
 * panel holds either the radius choices or the navigation links.
 */
package com.taltarix.halal.ui.premise;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.PremiseResponse;
import com.taltarix.halal.client.model.Premise;
import com.taltarix.halal.client.model.map.DirectionPath;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.ui.pager.FragmentTabPagerAdapter;
import com.taltarix.halal.ui.premise.rate.PremiseRateActivity;
import com.taltarix.halal.utils.AppUtils;
import com.taltarix.halal.utils.DialogUtils;
import com.taltarix.halal.utils.DirectionsUrlBuilder;
import com.taltarix.halal.utils.LogUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseActivity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import unnamed.ConnectionException;
import unnamed.MapSearchBinding;
import unnamed.PagerHelper;
import unnamed.PermissionResults;

/**
 * Serves as the presenter's PremiseView and as the listener for search text, map readiness,
 * info-window taps, premise cards, the sliding panel and permission results.
 */
public class PremiseActivity extends BaseActivity
        implements TextWatcher,
        GoogleMap.OnInfoWindowClickListener,
        OnMapReadyCallback,
        PremiseFragment.OnPremiseActionListener,
        PremiseView,
        SlidingUpPanelLayout.PanelSlideListener,
        PermissionResults.PermissionResultListener {

    /**
     * Package-visible so PremiseActivityBinder can assign them; both are first used after inject
     * in onCreate.
     */
    PremisePresenter presenter;
    DirectionsUrlBuilder directionsHelper;

    TextView wazeLink;
    TextView mapsLink;
    EditText searchField;
    MapView mapView;
    FragmentTabPagerAdapter pagerAdapter;
    BlockViewPager pager;
    SlidingUpPanelLayout slidingPanel;

    /**
     * Marker icons, decoded and scaled once in loadPinBitmaps during onCreate, before the map
     * exists and so before any marker can be added.
     */
    Bitmap pinBitmap, selectedPinBitmap, currentPosBitmap;

    List<String> displayNames;
    /**
     * sourcePremises is the list currently shown, in the order received, and both pages and
     * markers are built from it; allPremises keeps the last full response for the search field to
     * filter.
     */
    List<Premise> sourcePremises;
    /**
     * Premises regrouped by exact name, and groupSizes gives each group's length in the same
     * HashMap iteration order.
     */
    List<Premise> groupedPremises;
    List<String> uniqueNames;
    List<Premise> allPremises;
    List<Integer> groupSizes;

    MapSearchBinding binding;

    int width, height;
    String[] locationPermissions = {
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
    };

    /**
     * Gates the camera move and the route request in onPageSelected; selectMarker sets it back to
     * false.
     */
    boolean cameraLocked = false;
    int padding;
    /**
     * Parallel to the pager pages, so index i here is page i; addMarkers rebuilds both together.
     */
    List<Marker> markers = new ArrayList<>();
    /**
     * Null until onMapReady, and location updates are started only after it is set.
     */
    private GoogleMap googleMap;
    Location lastLocation;
    /**
     * Current-position marker, replaced on each fix; its position is the origin of every route
     * request, and marker clicks on it skip the selection logic.
     */
    private Marker locationMarker;
    /**
     * The route to the selected premise; one at a time.
     */
    private Polyline routeLine;
    /**
     * Kept so that setupPager can remove the previous listener before adding a new one; without
     * that, each rebuild would stack another listener and one page change would request directions
     * several times.
     */
    private ViewPager.OnPageChangeListener pageListener;

    public static void start(Activity act) {
        act.startActivity(new Intent(act, PremiseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premise);
        // inject runs before presenter and directionsHelper are first used on the following lines.
        getActivityComponent().inject(this);
        presenter.setView(this);
        slidingPanel = binding.slidingLayout;
        searchField = binding.etSearch;
        mapView = binding.map;
        mapsLink = binding.googleMap;
        wazeLink = binding.waze;
        pager = binding.mapPager;
        setupToolbar();
        slidingPanel.addPanelSlideListener(this);
        eventBus.requestPermissions(this, locationPermissions);
        // Runs before getMapAsync, and runOnUiThread runs the bitmap load at once when called on
        // the main thread, so the pins exist before onMapReady can lead to markers.
        initDirections();
        // MapView needs its host's lifecycle forwarded. onCreate is forwarded here; the other
        // lifecycle calls are forwarded from this activity's matching callbacks.
        mapView.onCreate(savedInstanceState);
        // onMapReady arrives later on the main thread; until then googleMap stays null.
        mapView.getMapAsync(this);
        searchField.addTextChangedListener(this);
        // The buttons store 5, 10, 15 or 20 through setRadius and then hide the panel.
        binding.radius5.setOnClickListener(this::selectRadiusFive);
        binding.radius10.setOnClickListener(this::selectRadiusTen);
        binding.radius15.setOnClickListener(this::selectRadiusFifteen);
        binding.radius20.setOnClickListener(this::selectRadiusTwenty);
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
            // The toolbar's up arrow finishes this activity directly.
            toolbar.setNavigationOnClickListener(this::closeScreen);
        }
    }

    /**
     * Starting updates needs both a ready map and fine-location permission. The method runs from
     * onResume and after a granted permission, so coming back from the settings screen checks the
     * mode again. With location off, the dialog either opens the system location settings or
     * finishes the activity.
     */
    private void checkLocationSettings() {
        if (isLocationModeOn(this)) {
            if (googleMap != null && hasLocationPermission()) {
                presenter.startLocationUpdates();
            }
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.ProgressDialogCustom);
            alertBuilder.setTitle("Location Setting");
            alertBuilder.setPositiveButton(getString(R.string.label_setting), this::openLocationSettings);
            alertBuilder.setNegativeButton(getString(R.string.label_cancel), this::closeOnCancel);
            alertBuilder.show();
        }
    }

    private void hidePanel() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_radius, menu);
        return true;
    }

    /**
     * Pages are built from sourcePremises. The addMarkers call below then replaces this adapter
     * whenever sourcePremises has at least one premise with coordinates.
     */
    private void setupPager() {
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        for (Premise premise : sourcePremises) {
            // A premise whose latitude or longitude is exactly 0.0 counts as having no coordinates
            // and gets no page; addMarkers applies the same test, which keeps page and marker
            // indexes aligned.
            if (premise.getLatitude() == 0.0 || premise.getLongitude() == 0.0) continue;
            PremiseFragment fragment = PremiseFragment.newInstance(premise, true);
            fragment.setListener(this);
            pagerAdapter.addFragment(fragment, "");
        }
        pager.setAdapter(pagerAdapter);
        PagerHelper.setUp(pager);
        pagerAdapter.notifyDataSetChanged();

        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page position doubles as the marker index; the size check covers the case
                // where no premise had coordinates and markers is empty.
                if (markers != null && markers.size() > 0) {
                    selectMarker(markers.get(position));
                    if (!cameraLocked) {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(markers.get(position).getPosition()));
                        // The marker index travels with the request, so showDirections can match
                        // the answer to the page it was asked for.
                        presenter.loadDirections(
                                directionsHelper.buildDirectionParams(locationMarker.getPosition(), markers.get(position).getPosition()), indexOfMarker(markers.get(position)));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pager.addOnPageChangeListener(pageListener);

        addMarkers(sourcePremises);
        pager.setCurrentItem(0);
    }

    private boolean hasLocationPermission() {
        // Below API level M, permissions are granted at install, so only newer versions are
        // checked at run time.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hides the map's own location button, compass and toolbar, routes marker and info-window taps
     * to this activity, and starts updates only if permission is already held.
     */
    private void setupMap() {
        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.setOnInfoWindowClickListener(this);
            googleMap.setOnMarkerClickListener(this::handleMarkerClick);

            if (hasLocationPermission()) {
                presenter.startLocationUpdates();
            }
        }
    }

    /**
     * Each marker is removed from the map before the list is emptied, so no old pins stay drawn
     * once addMarkers adds new ones.
     */
    private void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    private void initDirections() {
        directionsHelper.setTravelMode(DirectionsUrlBuilder.TravelMode.DRIVING);
        runOnUiThread(this::loadPinBitmaps);
    }

    private void loadPinBitmaps() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false decodes at the drawable's stored pixel size, without screen-density
        // scaling; scaleBitmap then sets the final size from integer resources.
        options.inScaled = false;

        pinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pin, options);
        pinBitmap = AppUtils.scaleBitmap(pinBitmap, getResources().getInteger(R.integer.map_locator_size_2), getResources().getInteger(R.integer.map_target_size_2));

        selectedPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_selected_pin, options);
        selectedPinBitmap = AppUtils.scaleBitmap(selectedPinBitmap, getResources().getInteger(R.integer.map_target_size), getResources().getInteger(R.integer.map_target_size));

        currentPosBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_current_pos, options);
        currentPosBitmap = AppUtils.scaleBitmap(currentPosBitmap, getResources().getInteger(R.integer.map_locator_size), getResources().getInteger(R.integer.map_locator_size));
    }

    private void setLayoutVisibility(LinearLayout layout, int state) {
        layout.setVisibility(state);
    }

    // Highlights the given marker and resets all others to the default pin
    private void selectMarker(Marker marker) {
        for (Marker m : markers) {
            m.setIcon(BitmapDescriptorFactory.fromBitmap(m.getId().equals(marker.getId()) ? selectedPinBitmap : pinBitmap));
        }
        cameraLocked = false;
    }

    /**
     * Builds the navigation URI from the coordinates' Double.toString forms; for example, 3.15 and
     * 101.71 give google.navigation:q=3.15,101.71. It passes this URI, with the maps app's
     * package, to AppUtils.launchApp.
     */
    private void openGoogleMaps(Double latitude, Double longitude, View v) {
        AppUtils.launchApp(
                this,
                "com.google.android.apps.maps",
                "google.navigation:q=" + latitude + "," + longitude);
    }

    /**
     * Each premise with coordinates gets its marker and its page in the same iteration, so
     * markers.get(i) and page i match.
     */
    private void addMarkers(List<Premise> data) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        clearMarkers();

        boolean wrapped = false;
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        for (Premise premise : data) {
            if (premise.getLatitude() == 0.0 || premise.getLongitude() == 0.0) continue;
            MarkerOptions marker = new MarkerOptions()
                    .position(new LatLng(premise.getLatitude(), premise.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromBitmap(pinBitmap));
            Marker m = googleMap.addMarker(marker);
            markers.add(m);
            builder.include(marker.getPosition());
            PremiseFragment fragment = PremiseFragment.newInstance(premise, true);
            fragment.setListener(this);
            pagerAdapter.addFragment(fragment, "");
            wrapped = true;
        }

        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
        // the adapter, bounds and camera are touched only after at least one marker was added.
        if (wrapped) {
            pager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            LatLngBounds bounds = builder.build();

            width = getResources().getDisplayMetrics().widthPixels;
            height = getResources().getDisplayMetrics().heightPixels;
            // padding is 5% of the screen width; for example, a width of 1080 px gives 54.
            padding = (int) (width * 0.05);

            // Fits every marker into an area the size of the whole display, with 20 px of padding.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, 20));
        }
    }

    /**
     * Matches by marker id rather than by reference, and returns -1 when the marker is not in the
     * list, as with the current-location marker.
     */
    private int indexOfMarker(Marker marker) {
        int index = -1;
        for (int i = 0; i < markers.size(); i++) {
            if (markers.get(i).getId().equals(marker.getId())) return i;
        }
        return index;
    }

    /**
     * Uses the other navigation app's link form, with a comma and a space between latitude and
     * longitude.
     */
    private void openWaze(Double latitude, Double longitude, View v) {
        AppUtils.launchApp(
                this,
                "com.waze",
                "waze://?ll=" + latitude + ", " + longitude + "&navigate=yes");
    }

    /**
     * Case-insensitive substring match on name or address, keeping input order; for example, the
     * query Abc becomes abc and matches an address containing ABC. An empty query would match
     * every premise.
     */
    private List<Premise> filterPremises(List<Premise> premises, String query) {
        query = query.toLowerCase();

        List<Premise> matched = new ArrayList<>();
        for (Premise premise : premises) {
            String premiseNama = premise.getName().toLowerCase();
            String premiseAlamat = premise.getAddress().toLowerCase();

            if (premiseNama.contains(query) || premiseAlamat.contains(query)) {
                matched.add(premise);
            }
        }
        return matched;
    }

    /**
     * Used from info-window taps, and builds the same URI as openGoogleMaps.
     */
    private void openGoogleMapsLink(Double latitude, Double longitude, View v) {
        AppUtils.launchApp(
                this,
                "com.google.android.apps.maps",
                "google.navigation:q=" + latitude + "," + longitude);
    }

    /**
     * Returning false keeps the map's default click handling, which opens the info window and
     * centers on the marker. When the pager changes page, onPageSelected fires, reselects the
     * marker and requests its route.
     */
    private boolean handleMarkerClick(Marker marker) {
        if (!marker.getId().equals(locationMarker.getId())) {
            selectMarker(marker);
            marker.showInfoWindow();
            pager.setCurrentItem(indexOfMarker(marker), true);
        }
        return false;
    }

    private void selectRadiusTen(View view) {
        setRadius(10);
        hidePanel();
    }

    private void selectRadiusFive(View view) {
        setRadius(5);
        hidePanel();
    }

    private void selectRadiusFifteen(View view) {
        setRadius(15);
        hidePanel();
    }

    private void closeScreen(View v) {
        finish();
    }

    private void selectRadiusTwenty(View view) {
        setRadius(20);
        hidePanel();
    }

    /**
     * Used from info-window taps, with the same link form as openWaze.
     */
    private void openWazeLink(Double latitude, Double longitude, View v) {
        AppUtils.launchApp(
                this,
                "com.waze",
                "waze://?ll=" + latitude + ", " + longitude + "&navigate=yes");
    }

    private void showPremises(List<Premise> premises, int state) {
        groupPremises(premises, state);
    }

    /**
     * Groups premises by exact, case-sensitive name in a HashMap. For example, names A, B, A give
     * group A of 2 and group B of 1, which go into groupedPremises with their sizes in groupSizes,
     * in the map's unspecified order. sourcePremises keeps the input order, and only
     * sourcePremises drives the pager and the markers.
     */
    private void groupPremises(List<Premise> premises, int state) {
        uniqueNames = new ArrayList<>();
        groupedPremises = new ArrayList<>();
        groupSizes = new ArrayList<>();
        sourcePremises = new ArrayList<>();

        Map<String, List<Premise>> groups = new HashMap<>();

        for (Premise premise : premises) {
            List<Premise> group = groups.get(premise.getName());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(premise.getName(), group);
            }
            group.add(premise);
        }

        for (Map.Entry<String, List<Premise>> item : groups.entrySet()) {
            groupedPremises.addAll(item.getValue());
            groupSizes.add(item.getValue().size());
        }

        sourcePremises.addAll(premises);

        copyNames(state);
        setupPager();
    }

    /**
     * Nothing loads without location fixes, and cancelling the dialog closes the screen.
     */
    private void closeOnCancel(DialogInterface dialogInterface, int which) {
        finish();
    }

    private void copyNames(int state) {
        displayNames = new ArrayList<>();
        displayNames.addAll(uniqueNames);
    }

    /**
     * On return from the settings screen, onResume calls checkLocationSettings again.
     */
    private void openLocationSettings(DialogInterface d, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (googleMap == null) return;
        // Every fix after the map is ready reloads nearby premises using the stored radius. A radius
        // change takes effect on the next fix after setRadius restarts updates.
        presenter.loadNearbyPremises(location.getLatitude(), location.getLongitude(), database.getRadius());
        lastLocation = location;

        // The old marker is removed first, so only one current-position marker is ever drawn.
        if (locationMarker != null) {
            locationMarker.remove();
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title(getString(R.string.label_location));
        options.icon(BitmapDescriptorFactory.fromBitmap(currentPosBitmap));

        locationMarker = googleMap.addMarker(options);

        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(latLng);
        builder.zoom(15);
        CameraPosition cameraPosition = builder.build();

        // Each fix jumps the camera, without animation, to the current position at zoom 15.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void showLoading() {

    }

    private void setRadius(int i) {
        database.setRadius(i);
        presenter.startLocationUpdates();
    }

    /**
     * If permission is denied but a rationale may be shown, the permissions are requested again.
     * If it is denied with no rationale, nothing happens and no updates start.
     */
    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            checkLocationSettings();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)) {
            eventBus.requestPermissions(this, locationPermissions);
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

    }

    /**
     * Binds both links to the tapped marker's position each time, replacing earlier listeners. The
     * current-location marker's window goes through here too, which binds the links to the device
     * position.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        LatLng coordinates = marker.getPosition();
        Double lat = coordinates.latitude;
        Double lng = coordinates.longitude;
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        wazeLink.setOnClickListener(v -> openWazeLink(lat, lng, v));
        mapsLink.setOnClickListener(v -> openGoogleMapsLink(lat, lng, v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 is the request code that showLocationError passes to startResolutionForResult.
        // RESULT_OK restarts updates when fine location is granted, and any other result does
        // nothing.
        if (requestCode == 123) {
            switch (resultCode) {
                case RESULT_OK:
                    if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        presenter.startLocationUpdates();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showPremises(PremiseResponse response) {
        hideProgress();

        if (!response.getError()) {
            // The data is copied into premises and again into allPremises, so allPremises and the
            // list passed on to be shown are separate lists.
            List<Premise> premises = new ArrayList<>(response.getData());
            allPremises = new ArrayList<>(premises);
            if (!premises.isEmpty()) {
                showPremises(premises, 0);
            }
        }
    }

    /**
     * Draws the route for the marker at markerIndex, replacing the previous one. An answer for a
     * marker that is no longer selected is dropped.
     */
    @Override
    public void showDirections(DirectionPath directions, int markerIndex) {
        if (markerIndex != pager.getCurrentItem()) return;
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        // With no routes, no line is drawn, since the previous one has already been removed.
        if (directions.getRoutes() != null && !directions.getRoutes().isEmpty()) {
            // Only the first route's overview line is drawn.
            String points = directions.getRoutes().get(0).getOverviewPolyline().getPoints();
            routeLine = googleMap.addPolyline(new PolylineOptions().addAll(decodePolyline(points)));
        }
    }

    /**
     * Decodes the maps service's encoded polyline: per point, the latitude and longitude deltas in
     * 1e-5 degrees, zig-zag signed, in 5-bit groups offset by 63.
     */
    private List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int b, shift = 0, result = 0;
                do {
                    // Each character minus 63 gives 5 data bits, plus 0x20 when more characters
                    // follow; for example, A (65) gives 2, which ends the value.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // An even result is a non-negative half and an odd one is negative: 2 gives 1, and
                // 1 gives ~0, which is -1. So the string A@ is a step of +1 then -1, the point
                // (0.00001, -0.00001).
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            // Deltas add up from 0,0, so each point is an offset from the one before it.
            lat += delta[0];
            lng += delta[1];
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The radius menu item switches the panel to the radius buttons and expands it; the same
        // panel also holds the navigation links.
        if (item.getItemId() == R.id.item_radius) {
            setLayoutVisibility(binding.frameNavigation, View.GONE);
            setLayoutVisibility(binding.frameRadius, View.VISIBLE);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Card callback that shows the navigation links instead of the radius choices and binds them
     * to the premise's stored coordinates.
     */
    @Override
    public void onCleanClick(Premise premise) {
        Double lat = premise.getLatitude();
        Double lng = premise.getLongitude();
        setLayoutVisibility(binding.frameNavigation, View.VISIBLE);
        setLayoutVisibility(binding.frameRadius, View.GONE);
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        wazeLink.setOnClickListener(v -> openWaze(lat, lng, v));
        mapsLink.setOnClickListener(v -> openGoogleMaps(lat, lng, v));
    }

    @Override
    public void onFacilityClick(Premise premise) {
        PremiseRateActivity.start(this, premise);
    }

    @Override
    public void showError(Throwable t) {
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(t), this);
    }

    /**
     * Only a ConnectionException that has a resolution starts the resolution screen, whose result
     * returns to onActivityResult with code 123. A failed send is logged, and any other error is
     * dropped.
     */
    @Override
    public void showLocationError(Throwable error) {
        if (error instanceof ConnectionException) {
            ConnectionResult result = ((ConnectionException) error).getConnectionResult();
            if (result.hasResolution()) {
                try {
                    result.startResolutionForResult(this, 123);
                } catch (IntentSender.SendIntentException e) {
                    LogUtils.logWarning("Exception", e.toString());
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        checkLocationSettings();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Pairs with setView(this) in onCreate, and comes before the map is torn down.
        presenter.setView(null);
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Filters the full list that the nearby search returned, allPremises. With no match, an alert is shown and the field
     * is cleared. Clearing the field fires this method again with empty text, which shows
     * allPremises.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Null until the first successful response, so there is nothing to filter yet.
        if (allPremises == null) return;
        List<Premise> matched = new ArrayList<>(allPremises);
        int state = 0;
        if (editable.length() != 0) {
            if (filterPremises(matched, editable.toString()).size() == 0) {
                DialogUtils.showAlert("Alert", "Maklumat \"" + editable.toString().toUpperCase() + "\" tiada dalam senarai", this);
                searchField.getText().clear();
                return;
            }
            matched = filterPremises(matched, editable.toString());
            state = 1;
        } else {
            matched = allPremises;
        }

        showPremises(matched, state);
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        // Once the map is stored here, the null checks in checkLocationSettings and
        // onLocationChanged pass from now on.
        googleMap = gMap;
        googleMap.setIndoorEnabled(false);
        // Hide the Google logo overlay on the map
        mapView.findViewWithTag("GoogleWatermark").setVisibility(View.GONE);
        setupMap();
    }

    @Override
    public void onLowMemory() {
        // Any exception from either call is swallowed; if mapView throws, super.onLowMemory is
        // skipped.
        try {
            mapView.onLowMemory();
            super.onLowMemory();
        } catch (Exception ignored) {
        }
    }
}
