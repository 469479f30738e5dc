/*
 * Runs a fatwa search from the four string extras the screen is started with and shows the matches
 * in two tabbed fragment pages. onCreate binds the layout, gets the presenter injected, attaches
 * as FatwaView and calls searchFatwas. showFatwas then either stores the result list in database
 * under "fatwa_search" and builds the pager, or shows a "No Result Found" alert whose OK closes
 * the screen. The pager and tabs are only created after a non-empty result.
 */
package com.taltarix.halal.ui.fatwa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaDetailResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwasResponse;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.ui.pager.FragmentTabPagerAdapter;
import com.taltarix.halal.utils.DialogUtils;

import unnamed.BaseActivity;
import unnamed.FatwaSearchBinding;
import unnamed.GlobalFatwaFragment;
import unnamed.LocalFatwaFragment;
import unnamed.PagerHelper;

public class FatwaSearchActivity extends BaseActivity implements
        FatwaView {

    FatwaPresenter presenter;


    FatwaSearchBinding binding;
    TabLayout tabLayout;
    /**
     * Null until the first non-empty search result arrives.
     */
    FragmentTabPagerAdapter pagerAdapter;
    BlockViewPager viewPager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fatwa);
        getActivityComponent().inject(this);

        presenter.attachView(this);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;


        setupToolbar();

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras read as null and are passed to the search unchanged.
            String keyword = intent.getStringExtra("keyword");
            String type = intent.getStringExtra("type");
            String category = intent.getStringExtra("category");
            String institution = intent.getStringExtra("institution");

            presenter.searchFatwas(keyword, type, category, institution);
            if (tabLayout != null) {
                // The tab bar becomes visible as soon as the search starts, before any tabs exist.
                tabLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_fatwa));
            actionBar.setElevation(4f);

            toolbar.setTitleTextColor(Color.WHITE);


            toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));


        }
    }

    private void onNavigationClick(View view) {
        finish();
    }


    private void setupPager() {
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        // Both pages get "fatwa_search", the same key under which showFatwas saved the results.
        pagerAdapter.addFragment(LocalFatwaFragment.newInstance(1, "fatwa_search"), getString(R.string.label_malay_fatwa));
        pagerAdapter.addFragment(GlobalFatwaFragment.newInstance(2, "fatwa_search"), getString(R.string.label_global_fatwa));
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, two here, so both fragments stay alive when swiping
        // between tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        pagerAdapter.notifyDataSetChanged();
        PagerHelper.setUp(viewPager);
        // Tabs are styled only after the pager has its adapter, because setupWithViewPager in
        // setupTabs creates the tab views from it.
        setupTabs();
    }

    private void setupTabs() {


        // Must come first: it creates one tab per adapter page, which the loop below then styles.
        tabLayout.setupWithViewPager(viewPager);
        // Reads TabLayout's first child as the strip of tab views, then applies R.style.TabTitle
        // to every TextView inside each tab; views of other types are left alone.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTextAppearance(this, R.style.TabTitle);
                }
            }
        }

    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showFatwaDetail(FatwaDetailResponse response) {

    }

    @Override
    public void showFatwa(FatwaResponse response) {

    }

    @Override
    public void showFatwas(FatwasResponse response) {
        hideProgress();
        // Success needs getError() false and a non-null, non-empty inner list; a null or empty
        // list counts as no result.
        if (response.getError() == false && response.getData() != null && response.getData().getData() != null && !response.getData().getData().isEmpty()) {

            // Stored before setupPager creates the two fragments.
            database.saveFatwas(response.getData().getData(), "fatwa_search");
            setupPager();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage("No Result Found");
            // OK dismisses the dialog and finishes, leaving the empty search screen.
            builder.setPositiveButton(R.string.label_ok, (dialog, id) -> onAlertOk(dialog, id));
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }


    @Override
    public void showCategories(ListCategoryResponse response) {

    }

    @Override
    public void showCategoryList(ListCategoryResponse response) {

    }

    @Override
    public void showCategoryDetails(ListCategoryResponse response) {

    }

    @Override
    public void showError(Throwable throwable) {
        hideProgress();
        // Unlike an empty result, an error leaves the screen open after the alert.
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), this);
    }

    @Override
    public void onDestroy() {
        // Detaching clears the presenter's pending search.
        presenter.attachView(null);
        super.onDestroy();
    }

    private void onAlertOk(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        finish();

    }

    /**
     * Each argument goes into the intent extra that onCreate reads back under the same key.
     */
    public static void start(final Activity activity, String keyword, String type, String category, String institution) {

        Intent intent = new Intent(activity, FatwaSearchActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("type", type);
        intent.putExtra("category", category);
        intent.putExtra("institution", institution);
        activity.startActivity(intent);
    }
}
