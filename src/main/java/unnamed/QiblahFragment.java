/*
 * Shows a qibla compass: a dial turned against the device heading and an arrow set along a stored
 * bearing towards the Kaaba. onViewCreated binds the views and creates a CompassSensor whose
 * callback drives rotateDial and then rotateQiblahArrow. onLocationChanged computes the bearing
 * and stores it under the "qibla" preference, which the arrow reads on every heading change. The
 * sensor starts in onStart/onResume and stops in onPause/onStop. Without a usable compass, a
 * warning layout with fixed values is shown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.PremiseResponse;
import com.taltarix.halal.client.model.map.DirectionPath;
import com.taltarix.halal.ui.premise.PremisePresenter;
import com.taltarix.halal.ui.premise.PremiseView;

import timber.log.Timber;

public class QiblahFragment extends BaseFragment implements PremiseView {
	/**
	 * Package-visible so that QiblahFragmentInjector can assign it; it must be set before
	 * onViewCreated, which dereferences it without a check.
	 */
	PremisePresenter presenter;
	private CompassSensor compass;
	/**
	 * Start angle shared by both rotation animations; each rotate method overwrites it with the
	 * new heading.
	 */
	private float currentAzimuth;
	private TextView hintText, degreesText;
	private ImageView qiblahArrow, compassDial;
	private LinearLayout container;
	private Location lastLocation;
	AbstractCompassBinding binding;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivityComponent().inject(this);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (AbstractCompassBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_qiblah, container, false);
		return binding.getRoot();
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.setView(this);
		// This must run before startCompass, because showQiblahDirection reads qiblahArrow.
		init();
		// onViewCreated precedes onStart and onResume, so the compass exists by the time they call
		// start().
		startCompass();
		// second use case
		if (getArguments().getInt("TYPE", 0) == 2) {
			// Only TYPE 2 shows this fragment's own app bar; the argument bundle must be present,
			// as newInstance ensures.
			binding.appBar.setVisibility(View.VISIBLE);
			setupToolbar();
		}

		// The warning stays hidden unless the device lacks both a rotation-vector sensor and the
		// accelerometer plus magnetometer pair.
		container.setVisibility(View.GONE);
		if (!compass.isCompassAvailable()) {
			container.setVisibility(View.VISIBLE);
			degreesText.setVisibility(View.VISIBLE);
			// With no usable compass, the degree text and the arrow rotation get fixed values.
			degreesText.setText("293");
			qiblahArrow.setRotation(292f);
		}
	}
	
	/**
	 * Assumes the host is an AppCompatActivity, since the cast fails otherwise, and returns early
	 * if no action bar results.
	 */
	private void setupToolbar() {
		final Toolbar toolbar = binding.toolbar;
		android.support.v7.app.AppCompatActivity activity = (android.support.v7.app.AppCompatActivity) getActivity();
		activity.setSupportActionBar(toolbar);
		android.support.v7.app.ActionBar supportActionBar = activity.getSupportActionBar();
		if (supportActionBar == null) {
			return;
		}
		supportActionBar.setDisplayHomeAsUpEnabled(true);
		supportActionBar.setDisplayShowTitleEnabled(true);
		supportActionBar.setTitle(getString(R.string.label_qiblah));
		supportActionBar.setElevation(4);
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setNavigationOnClickListener(this::onNavigateUp);
	}
	
	/**
	 * Runs showQiblahDirection before the sensor exists, then wires the sensor so each heading
	 * turns the dial first and then the arrow.
	 */
	private void startCompass() {
		showQiblahDirection();
		compass = new CompassSensor(getActivity());
		CompassSensor.OrientationListener listener = new CompassSensor.OrientationListener() {
			@Override
			public void onAzimuthChanged(float azimuth) {
				rotateDial(azimuth);
				rotateQiblahArrow(azimuth);
			}
		};
		compass.setOrientationListener(listener);
	}
	
	/**
	 * Pops the fragment back stack rather than finishing the activity.
	 */
	private void onNavigateUp(View view) {
		getFragmentManager().popBackStack();
	}
	
	
	/**
	 * Caches the bound views in fields; later methods use these fields, not the binding.
	 */
	private void init() {
		hintText = binding.currentDegree;
		degreesText = binding.qiblatDegree;
		compassDial = binding.compassImage;
		qiblahArrow = binding.qiblatImage;
		container = binding.compassWarningLayout;
	}
	
	/**
	 * TYPE 2 shows the toolbar and any other value keeps it hidden; a null type throws when putInt
	 * unboxes it.
	 */
	public static QiblahFragment newInstance(Integer type) {
		QiblahFragment fragment = new QiblahFragment();
		Bundle args = new Bundle();
		args.putInt("TYPE", type);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void showLoading() {
	
	}
	
	@Override
	public void showPremises(PremiseResponse premiseResponse) {
	
	}
	
	@Override
	public void showDirections(DirectionPath directionPath, int size) {
	
	}
	
	@Override
	public void showError(Throwable throwable) {
	
	}
	
	/**
	 * Decides between showing the arrow from a saved bearing and starting location updates through
	 * the presenter; location permission is not checked here.
	 */
	@SuppressLint("MissingPermission")
	public void showQiblahDirection() {
		// no stored qibla bearing yet: request location updates
		float q = getDatabase().getFloatPref("qibla");
		// Values at or below 0.0001 count as no bearing, and only a positive stored value shows
		// the arrow now.
		if (q > 0.0001) {
			qiblahArrow.setVisibility(View.VISIBLE);
		} else {
			presenter.startLocationUpdates();
		}
	}
	
	@Override
	public void showLocationError(Throwable throwable) {
	}
	
	/**
	 * Counter-rotates the dial about its centre over 500 ms and keeps the final pose through
	 * fillAfter; e.g. going from heading 10 to 30 animates from -10° to -30°.
	 */
	public void rotateDial(float azimuth) {
		Animation ra = new RotateAnimation(-currentAzimuth, -azimuth, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		currentAzimuth = azimuth;
		ra.setDuration(500);
		ra.setRepeatCount(0);
		ra.setFillAfter(true);
		
		compassDial.startAnimation(ra);
	}
	
	/**
	 * Records the fix; if it is usable, derives and stores the qibla bearing, then shows the dial.
	 */
	@Override
	public void onLocationChanged(Location location) {
		lastLocation = location;
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();

		// A position within 0.001° of both zero latitude and zero longitude hides the dial, and no
		// bearing is stored.
		if (Math.abs(latitude) < 0.001 && Math.abs(longitude) < 0.001) {
			compassDial.setVisibility(View.GONE);
		} else {
			// initial great-circle bearing towards the Kaaba, normalised to [0, 360)
			double longitude1 = 39.826206;
			double latitude1 = 21.422487;
			double latitude2 = Math.toRadians(latitude1);
			double latitude22 = Math.toRadians(latitude);
			double longitudeDelta = Math.toRadians(longitude1 - longitude);
			// Example: at latitude 0, longitude 10, atan2(sin 29.83°·cos 21.42°, sin 21.42°) ≈
			// atan2(0.463, 0.365) ≈ 52°; a negative result such as -60 becomes 300 after +360 and
			// % 360.
			double qibla = (Math.toDegrees(Math.atan2(Math.sin(longitudeDelta) * Math.cos(latitude2),
					Math.cos(latitude22) * Math.sin(latitude2)
					- Math.sin(latitude22) * Math.cos(latitude2) * Math.cos(longitudeDelta))) + 360.0) % 360.0;
			// rotateQiblahArrow reads this value back on every heading event, so the arrow follows
			// the latest stored fix.
			getDatabase().setFloat("qibla", (float) qibla);
			compassDial.setVisibility(View.VISIBLE);
		}

	}
	
	/**
	 * Rotates the arrow like the dial but offset by the stored bearing, so it ends at bearing
	 * minus heading; e.g. bearing 60 and heading 20 end at 40°.
	 */
	public void rotateQiblahArrow(float azimuth) {
		final float degree = getDatabase().getFloatPref("qibla");
		Animation ra = new RotateAnimation(-currentAzimuth + degree, -azimuth + degree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		currentAzimuth = azimuth;
		ra.setDuration(500);
		ra.setRepeatCount(0);
		ra.setFillAfter(true);
		qiblahArrow.startAnimation(ra);
		updateArrowAlpha(azimuth, degree);
		// The arrow is hidden unless the stored bearing is positive.
		if (degree > 0) {
			qiblahArrow.setVisibility(View.VISIBLE);
		} else {
			qiblahArrow.setVisibility(View.GONE);
		}
	}
	
	public void updateArrowAlpha(float azimuth, float degree) {
		// Full opacity only when the heading is within 3° of the bearing, measured around the circle.
		// For example, bearing 300 with azimuth 298.5 qualifies.
		float diff = Math.abs(azimuth - degree) % 360;
		if (Math.min(diff, 360 - diff) < 3) {
			qiblahArrow.setImageAlpha(255);
			compassDial.setImageAlpha(255);
		} else {
			// 76 out of 255 is roughly 30 percent opacity.
			qiblahArrow.setImageAlpha(76);
			compassDial.setImageAlpha(76);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (compass != null) {
			compass.stop();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (compass != null) {
			// Both onStart and onResume register the sensors, and both onPause and onStop call
			// stop(), which unregisters this listener from all sensors.
			compass.start();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Timber.e("start compass");
		if (compass != null) {
			compass.start();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		Timber.e("stop compass");

		if (compass != null) {
			compass.stop();
		}
	}

	/**
	 * Clears the presenter's view reference before the fragment is destroyed.
	 */
	@Override
	public void onDestroy() {
		presenter.setView(null);
		super.onDestroy();
	}
}
