/*
 * Lists the available statistics and opens one on tap. onCreate inflates the layout, lets the
 * activity component inject the presenter and attaches this activity as the presenter's view. It
 * then builds the toolbar and the two-entry list. A tap calls the presenter's load method for that
 * entry's type, and the presenter reports back through onLoadStart, showStatistic or showError.
 * These toggle progress and either start HalalStatisticActivity with the returned data or show an
 * alert. onDestroy detaches the view.
 */
package com.taltarix.halal.ui.about.statistic;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.StatisticResponse;
import com.taltarix.halal.client.model.Home;
import com.taltarix.halal.ui.about.statistic.halal.HalalStatisticActivity;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.RecyclerBinding;

public class StatisticActivity extends BaseActivity implements HomeAdapter.OnHomeClickListener,
        StatisticView {

    RecyclerBinding binding;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    HomeAdapter adapter;
    StatisticPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistic);
        // Injection must come before attachView, since presenter stays null until the injector
        // assigns it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setupToolbar();
        setupRecyclerView();
    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_statistic));
            actionBar.setElevation(4.0f);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(StatisticActivity.this::onBackClicked);
        }
    }

    private void setupRecyclerView() {
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new HomeAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // setHomes copies this list and redraws, so both entries appear without any network call.
        adapter.setHomes(buildHomeList());
    }

    /**
     * Builds the two fixed entries. Their type values are what onHomeClick switches on: type 1
     * loads the certified-company statistics and type 2 the export statistics. A new entry
     * therefore needs both a type here and a case there.
     */
    private List<Home> buildHomeList() {
        List<Home> homeList = new ArrayList<>();

        int id1 = 1;
        int id2 = 2;

        String name1 = "Statistic for Halal Certified Company by State and Year";
        String name2 = "Statistic for Halal Export by Year";

        String description1 = "Lorem";
        String description2 = "Lorem";

        int type1 = 1;
        int type2 = 2;

        int image1 = R.drawable.img_2;
        int image2 = R.drawable.img_3;

        Home home1 = new Home.Builder()
                .setId(id1)
                .setType(type1)
                .setTitle(name1)
                .setImage(image1)
                .setDescription(description1)
                .build();

        Home home2 = new Home.Builder()
                .setId(id2)
                .setType(type2)
                .setTitle(name2)
                .setImage(image2)
                .setDescription(description2)
                .build();

        homeList.add(home1);
        homeList.add(home2);

        return homeList;
    }

    private void onBackClicked(View v) {
        finish();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, StatisticActivity.class));
    }

    @Override public void onLoadStart() {
        showProgress();
    }

    /**
     * name is the title of the tapped entry, carried through the presenter. Progress is hidden
     * first in every case. If the error flag is not set and the data list is non-empty, the detail
     * screen opens. A null or empty list gives a "No data available" alert, and a set error flag
     * shows the server's message.
     */
    @Override public void showStatistic(StatisticResponse statisticResponse, String name) {
        hideProgress();
        if (!statisticResponse.getError()) {
            if (statisticResponse.getData() != null && !statisticResponse.getData().isEmpty()) {
                HalalStatisticActivity.start(this, statisticResponse.getData(), name);
            } else {
                DialogUtils.showAlert("Alert", "No data available", this);
            }
        } else {
            DialogUtils.showAlert(getString(R.string.label_error), statisticResponse.getMessage(), this);
        }
    }

    /**
     * Called when the request fails instead of returning a response; errorHelper turns the
     * throwable into the text shown.
     */
    @Override public void showError(Throwable error) {
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(error), this);
    }

    @Override
    public void onHomeClick(Home home) {
        // Types other than 1 and 2 are ignored, so tapping such an entry does nothing.
        switch (home.getType()) {
            case 1:
                presenter.loadCertified(home.getTitle());
                break;
            case 2:
                presenter.loadExport(home.getTitle());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Detaching before teardown drops the presenter's reference to this activity and clears
        // its subscriptions, so a late response does not reach a destroyed screen.
        presenter.attachView(null);
        super.onDestroy();
    }
}
