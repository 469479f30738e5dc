/*
 * Hosts two tabs, prayer times and qiblah, and builds them only after location permission is
 * granted and location mode is on. onCreate sets up the binding, injection, toolbar and disclaimer
 * link, and asks eventBus for the permissions with this activity as the result listener. On a
 * grant, promptLocationSettings either builds the pager or shows a dialog. The dialog leads to the
 * system location settings, whose return re-runs the check, or to leaving the screen. The pager
 * and tab fields come from the binding in onCreate, so setupViewPager relies on them being
 * assigned first.
 */
package com.taltarix.halal.ui.prayer.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.Constants;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.ui.pager.FragmentTabPagerAdapter;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerActivity;

import unnamed.BaseActivity;
import unnamed.DisclaimerBindingBase;
import unnamed.PagerHelper;
import unnamed.PermissionResults;
import unnamed.PrayerFragment2;
import unnamed.QiblahFragment;

public class PrayerActivity extends BaseActivity implements PermissionResults.PermissionResultListener {

   /**
    * Assigned from the binding in onCreate; they are null before that point.
    */
   BlockViewPager viewPager;
    TabLayout tabLayout;
    FragmentTabPagerAdapter pagerAdapter;

    DisclaimerBindingBase binding;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_prayer));
            actionBar.setElevation(4);

            // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
            toolbar.setTitleTextColor(-1);
            toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        }
    }

    /**
      Methods
     */
    private void setupViewPager() {
        // Page order follows the addFragment calls: page 0 is prayer and page 1 is qiblah. Both
        // fragments are created with argument 1.
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(PrayerFragment2.newInstance(1), getString(R.string.label_prayer));
        pagerAdapter.addFragment(QiblahFragment.newInstance(1), getString(R.string.label_qiblah));

        viewPager.setAdapter(pagerAdapter);
        // With a limit equal to the page count (2), the pager keeps both pages alive, so switching
        // tabs does not recreate either fragment.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setBlock(true);
        pagerAdapter.notifyDataSetChanged();

        // Tab styling runs last because setupWithViewPager builds the tabs from the adapter's
        // titles and needs the adapter already set.
        PagerHelper.applyPagerSettings(viewPager);
        styleTabs();

    }

    private void styleTabs() {
        tabLayout.setupWithViewPager(viewPager);
        // Child 0 of the TabLayout is taken as the strip holding one ViewGroup per tab. Each
        // TextView inside a tab is given the TabTitle style.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        int tabCount = tabStrip.getChildCount();
        for (int position = 0; position < tabCount; position++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(position);
            int childCount = tab.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View tabView = tab.getChildAt(index);
                // Non-text children of a tab are skipped and left unstyled.
                if (!(tabView instanceof TextView)) continue;

                TextView tabTextView = (TextView) tabView;
                tabTextView.setTextAppearance(this, R.style.TabTitle);
            }
        }
    }

    private void promptLocationSettings() {
        // If location mode is off, the pager is not built here. The dialog offers the system
        // settings, after which onActivityResult checks again, or leaves the screen.
        if (isLocationModeOn(this)) {
            setupViewPager();
        } else {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.ProgressDialogCustom);
            // The message is a literal, not a string resource.
            mBuilder.setMessage("Location Setting");
            mBuilder.setPositiveButton(getString(R.string.label_setting), (dialogInterface, which) -> onLocationDialogSettings(dialogInterface, which));
            mBuilder.setNegativeButton(getString(R.string.label_cancel), (dialogInterface, which) -> onLocationDialogCancel(dialogInterface, which));
            mBuilder.show();

        }
    }

 /*
 Events
  */

    private void onBackClicked(View view) {
        // The toolbar's up arrow closes the screen, returning to whatever started it.
        finish();
    }

    private void onLocationDialogCancel(DialogInterface dialog, int which) {
        // Cancelling leaves the screen, because the tabs cannot be built without location mode.
        finish();
    }

    private void onLocationDialogSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 1 is the value onActivityResult matches to re-run the location check.
        startActivityForResult(intent, 1);
    }

    /**
     * Fine and coarse location are requested together. The same array is passed to the rationale
     * dialog after a refusal.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    public void onPermissionResult(boolean accepted) {
        // If the permission is refused, the rationale dialog offers to request it again or exit.
        if (accepted)
            promptLocationSettings();
        else
          eventBus.showRationaleDialog(this, permissions);
    }


    public static void start(Activity activity, int index) {
        // The caller's index travels as the EXTRA_INDEX extra of the launch intent.
        Intent intent = new Intent(activity, PrayerActivity.class);
        intent.putExtra(Constants.EXTRA_INDEX, index);
        activity.startActivity(intent);
    }

    @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prayer);
        getActivityComponent().inject(this);
        // This activity is passed as the PermissionResultListener, so the outcome is handled in
        // onPermissionResult.
        eventBus.requestPermissions(this, permissions);
        tabLayout = this.binding.tabLayout;
        viewPager = this.binding.viewPager;
        // Guards against a layout without a tab_layout, where the binding field would be null.
        if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
        setupToolbar();
        binding.disclaimerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disclaimer view opens DisclaimerActivity on top of this screen.
                DisclaimerActivity.start(PrayerActivity.this);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the system location settings (request 1): check the location mode again.
        if (requestCode == 1) promptLocationSettings();
    }
}
