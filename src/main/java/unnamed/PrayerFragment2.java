package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.prayer.locationpicker.PrayerLocationActivity;
import com.taltarix.halal.ui.prayer.view.PrayerListView;
import com.taltarix.halal.ui.prayer.view.PrayerPresenter;
import com.taltarix.halal.ui.prayer.view.PrayerView;

/**
 * Prayer times screen. It handles location-change taps from the list, load results from the
 * presenter and location permission results.
 */
public class PrayerFragment2 extends BaseFragment implements
		PrayerListView.ChangeLocationListener,
		PrayerView,
		PermissionResults.PermissionResultListener {
	
	/**
	 * Both permissions are requested together, and the same array is passed on when access is
	 * denied.
	 */
	String [] locationPermissions = new String[] {
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
	};
	
	/**
	 * An instance of the {@code Binding} class which is used to import the defined Views
	 */
	PrayerBaseBinding binding;
	
	PrayerPresenter presenter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is used on the next line, so injection has to run first.
		getActivityComponent().inject(this);
		presenter.setView(this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (PrayerBaseBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_prayer, container, false);
		return binding.getRoot();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, so coming back from the system location settings checks again
		// and loads prayers without any user action.
		checkLocationSettings();
	}
	
	/**
	 * Checks to see if the location is currently enabled
	 * If not, show alert dialog
	 */
	private void checkLocationSettings() {
		if (isLocationEnabled(getActivity())) {
			loadPrayers(false);
		} else {
			// With location off, the dialog offers only two choices: open the location settings or
			// finish the host activity.
			android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.ProgressDialogCustom);
			alert.setMessage("Setting Location");
			alert.setPositiveButton(getString(R.string.label_setting),
					(dialog, which) -> openLocationSettings(dialog, which));
			alert.setNegativeButton(getString(R.string.label_cancel),
					(dialog, which) -> closeActivity(dialog, which));
			alert.show();
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.setView(this);
		binding.prayerList.setChangeLocationListener(this);
		SwipeRefreshLayout.OnRefreshListener refreshListener = this::refreshLocation;
		binding.swipeContainer.setColorSchemeResources(R.color.colorAccent);
		binding.swipeContainer.setOnRefreshListener(refreshListener);
		// The result arrives in onPermissionResult, which runs the location check again when
		// access is granted.
		requestPermission();
		
		// for second configuration
		if (getArguments().getInt("TYPE", 0) == 2) {
			binding.appBarLayout.setVisibility(View.VISIBLE);
			setupToolbar();
		}
	}
	
	/**
	 * Refreshes the location
	 */
	private void refreshLocation() {
		// Swipe-to-refresh asks the presenter to refresh the location before loading.
		loadPrayers(true);
	}
	
	/**
	 * Loads the prayers through the presenter
	 *
	 * @param refresh whether the location should be refreshed first
	 */
	private void loadPrayers(boolean refresh) {
		presenter.loadPrayers(refresh);
	}
	
	
	/**
	 * Setup the supportable toolbar for the fragment
	 * This configuration will be used for the second use case
	 */
	private void setupToolbar() {
		final Toolbar toolbar = binding.toolbar;
		android.support.v7.app.AppCompatActivity activity = (android.support.v7.app.AppCompatActivity) getActivity();
		activity.setSupportActionBar(toolbar);
		android.support.v7.app.ActionBar supportActionBar = activity.getSupportActionBar();
		// Without a support action bar, the title, title colour and up navigation are all skipped.
		if (supportActionBar == null) {
			return;
		}
		supportActionBar.setDisplayHomeAsUpEnabled(true);
		supportActionBar.setDisplayShowTitleEnabled(true);
		supportActionBar.setTitle(getString(R.string.label_prayer));
		supportActionBar.setElevation(4);
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setNavigationOnClickListener(this::onNavigateUp);
	}
	
	/**
	 * The spinner is cleared on both the loaded and the error callback.
	 */
	private void setRefreshing(boolean refreshing) {
		binding.swipeContainer.setRefreshing(refreshing);
	}
	
	/**
	 * Goes back to the previous view
	 */
	private void onNavigateUp(View view) {
		// Up pops the fragment back stack instead of finishing the activity.
		getFragmentManager().popBackStack();
	}
	
	/**
	 * Opens the location source settings
	 */
	private void openLocationSettings(DialogInterface dialog, int which) {
		startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
	
	/**
	 * Closes the activity
	 */
	private void closeActivity(DialogInterface dialog, int which) { getActivity().finish();}
	
	/**
	 * Creates a new instance of this fragment and accepts a type to decide whether it's the first or second use case
	 * Only the second use case (type 2) shows its own toolbar
	 */
	public static PrayerFragment2 newInstance(Integer type) {
		PrayerFragment2 fragment = new PrayerFragment2();
		Bundle args = new Bundle();
		// putInt unboxes type, so a null Integer throws NullPointerException here.
		args.putInt("TYPE", type);
		args.putParcelable("COUNTRY", null);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);

	}
	
	/**
	 * Sends a request to access location permissions
	 */
	private void requestPermission() { eventBus.requestPermissions(this, locationPermissions);}
	
	@Override
	public void onPrayersCompleted() {
		binding.prayerList.onPrayersCompleted();
	}
	
	@Override
	public void onChangeLocation() {
		startActivityForResult(new Intent(getActivity(), PrayerLocationActivity.class), 1);
	}
	
	@Override
	public void onPermissionResult(boolean result) {
		if (result) {
			checkLocationSettings();
		} else {
			// The same permission array goes to the event bus so it can handle the denial.
			eventBus.showRationaleDialog(this, locationPermissions);
		}
	}
	
	@Override
	public void onPrayersError(Throwable e) {
		setRefreshing(false);
		binding.prayerList.onPrayersError(e);
	}
	
	@Override
	public void onPrayersLoaded(Summary summary) {
		setRefreshing(false);
		binding.prayerList.onPrayersLoaded(summary);
	}
	
	/**
	 * Reloads the prayers with a refreshed location when request 1 returns successfully
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reload happens only for request 1 with RESULT_OK. Cancelled and other results are
		// ignored.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			loadPrayers(true);
		}
	}

	@Override
	public void onDestroy() {
		presenter.setView(null);
		super.onDestroy();
	}
}
