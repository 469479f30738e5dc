/*
 * Screen where the user picks a prayer location, either a city from a list grouped by state or the
 * current location through a switch. onCreate binds the layout and receives the injected
 * presenter, prayer context loader and selection store. It then restores the switch from the
 * stored flag and either shows the stored codes or asks the presenter to load them. Loaded codes
 * are saved to the store before the list is built. Picking a city records it in the selection
 * store and closes the screen with RESULT_OK.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.prayer.PrayerCode;
import com.taltarix.halal.ui.prayer.PrayerContextLoader;
import com.taltarix.halal.ui.prayer.view.SwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseActivity;
import unnamed.CacheStore;
import unnamed.LocationBindingBase;

public class PrayerLocationActivity extends BaseActivity implements LocationView, PrayerLocationAdapter.OnLocationSelectedListener {
    protected List<String> stateNames;

    LocationPresenter presenter;
    PrayerContextLoader prayerPresenter;
    CacheStore selectionManager;

    LocationBindingBase binding;
    protected PrayerLocationAdapter adapter;
    protected LinearLayoutManager layoutManager;

    private SwitchView.OnCheckedChangeListener switchListener = this::onSwitchChanged;
    SwitchView switchView;
    RecyclerView locationList;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_select_state));
            actionBar.setElevation(4);

            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onNavigateUp);
        }
    }

    /**
     * Turns current-location mode off in the stored flag and on screen, and unchecks the switch.
     */
    private void resetLocationState() {
        database.setPrayerCheckEnabled(false);
        showLocationMode(false);
        switchView.setChecked(false);
    }

    /**
     * Checking the switch stores the flag and hides the list; unchecking goes through
     * resetLocationState.
     */
    private void onSwitchChanged(SwitchView view, boolean checked) {
        if(checked) {
            database.setPrayerCheckEnabled(true);
            showLocationMode(true);
        } else {
            resetLocationState();
        }
    }

    /**
     * Codes with country MY are grouped by state only to collect state names; the full list, other
     * countries included, goes to setupList, where the adapter does its own grouping.
     */
    private void groupByState(List<PrayerCode> codes) {
        Map<String, List<PrayerCode>> codeMap = new HashMap<>();
        for (PrayerCode code: codes) {
            if(code.getCountry().equals("MY")) {
                List<PrayerCode> stateCodes = codeMap.get(code.getState());
                if (stateCodes == null) {
                    stateCodes = new ArrayList<>();
                    codeMap.put(code.getState(), stateCodes);
                }
                stateCodes.add(code);
            }
        }
        stateNames.addAll(codeMap.keySet());
        setupList(codes);
    }

    private void setupList(List<PrayerCode> codes) {
        adapter = new PrayerLocationAdapter(this, codes);
        adapter.setMode(1);
        adapter.setListener(this);

        layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));

        locationList.addItemDecoration(itemDecoration);
        locationList.setLayoutManager(layoutManager);
        locationList.setItemAnimator(new DefaultItemAnimator());
        locationList.setAdapter(adapter);
    }

    /**
     * On: the list becomes INVISIBLE, so it keeps its space, the selection store is marked as
     * loading and the prayer context is cleared. Off: the list shows again and, if something was
     * selected earlier, that selection is applied again and loading is cleared.
     */
    private void showLocationMode(boolean isOn) {
        if(isOn) {
            binding.locationText.setText(getString(R.string.label_current_location));
            locationList.setVisibility(View.INVISIBLE);

            selectionManager.setLoading(true);
            prayerPresenter.clearContext();
        } else {
            binding.locationText.setText(getString(R.string.label_select_location));
            locationList.setVisibility(View.VISIBLE);
            if(selectionManager.getSelected() != null) {
                selectionManager.select(selectionManager.getSelected());
                selectionManager.setLoading(false);
            }
        }
    }

    private void onNavigateUp(View view) {
        finish();
    }

    private void init() {
        switchView = binding.locationSwitch;
        locationList = binding.recyclerView;

        setupToolbar();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PrayerLocationActivity.class);
        // Request code 1 lets the caller match the result that this screen sets when it closes.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onLoadingStarted() {
        showProgress();
    }

    @Override
    public void onLocationPicked(int position, PrayerCode code) {
        // The pick becomes the selection, and loading is cleared to end the state that
        // showLocationMode(true) sets.
        selectionManager.select(code);
        selectionManager.setLoading(false);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCodesLoaded(List<PrayerCode> codes) {
        hideProgress();

        // Codes are saved before the list is built, so a later onCreate finds them and skips the
        // presenter.
        database.setPrayerCodes(codes);
        groupByState(codes);
    }

    @Override
    public void onLoadFailed(Throwable error) {
        // A failure only hides the progress; nothing is stored, so the next onCreate tries to load
        // again.
        hideProgress();
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, so the caller gets the same result code as after a pick.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prayer_location);
        // Injection runs before the presenter and the other injected fields are used below.
        getActivityComponent().inject(this);

        init();
        // Attaching before load lets the loading callback reach this screen.
        presenter.attachView(this);
        switchView.setOnCheckedChangeListener(switchListener);

        // Created before groupByState can run below, since groupByState appends to it.
        stateNames = new ArrayList<>();
        switchView.setChecked(database.isPrayerCheckEnabled());
        // Called directly so the list and label match the restored switch state.
        showLocationMode(switchView.isChecked());

        // Stored codes bypass the presenter; without them a non-forced load runs, which returns
        // the presenter's cached list if it has one.
        if(database.getPrayerCodes() == null) {
            presenter.load(false);
        } else {
            groupByState(database.getPrayerCodes());
        }
    }

    @Override
    public void onDestroy() {
        // Detaching clears pending loads so that no callback reaches a destroyed activity.
        presenter.attachView(null);
        super.onDestroy();
    }
}
