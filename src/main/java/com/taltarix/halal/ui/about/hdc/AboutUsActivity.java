/*
 * Screen that shows the About Us settings fetched through AboutUsPresenter. onCreate binds the
 * layout, gets the presenter by injection, attaches itself as the view and starts a load. The
 * presenter reports back through the AboutUsView callbacks: onLoadStarted shows progress, and
 * onSettingLoaded or onLoadError hide it. onDestroy detaches the view so that pending loads are
 * cancelled.
 */
package com.taltarix.halal.ui.about.hdc;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.SettingResponse;
import com.taltarix.halal.utils.DialogUtils;

import unnamed.BaseActivity;
import unnamed.SettingDetailBaseBinding;

public class AboutUsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AboutUsView {

    SettingDetailBaseBinding binding;

    SwipeRefreshLayout refreshLayout;
    AboutUsPresenter presenter;

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_about_us));
            actionBar.setElevation(4.0F);
            binding.toolbar.setTitleTextColor(Color.WHITE);

            binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: the binding supplies refreshLayout, injection has to set presenter
        // before attachView, and the view has to be attached before loadAboutUs so that
        // onLoadStarted reaches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        refreshLayout = binding.swipeRefresh;

        getActivityComponent().inject(this);

        refreshLayout.setOnRefreshListener(this);

        presenter.attachView(this);

        setupToolbar();

        presenter.loadAboutUs();
    }

    public static void start(Activity activity) {
        Intent i = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(i);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh only stops the indicator; it does not start a new load.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadStarted() {
        showProgress();
    }

    @Override
    public void onSettingLoaded(SettingResponse response) {
        refreshLayout.setRefreshing(false);
        hideProgress();

        // The data is bound only when the response's error flag is false; otherwise progress is
        // hidden and the screen keeps its current content.
        if (!response.getError()) {
            binding.setSetting(response.getData());
        }
    }

    @Override
    public void onLoadError(Throwable e) {
        refreshLayout.setRefreshing(false);
        hideProgress();

        // errorHelper comes from the base class and turns the throwable into a message for the
        // alert dialog.
        String message = errorHelper.getErrorMessage(e);

        DialogUtils.showAlert(getString(R.string.label_error), message, this);
    }

    @Override
    public void onDestroy() {
        // Passing null makes the presenter clear its disposables, so a request still in flight
        // cannot call back into a destroyed activity.
        presenter.attachView(null);
        super.onDestroy();
    }
}
