/*
 * Lists directory entries for one Result received as JSON, filtered by the keyword, state and size
 * passed in the launching intent. onCreate injects the presenter, attaches itself as the view,
 * decodes the extras and starts the load, then builds the toolbar titled from the Result and the
 * recycler. The presenter reports progress, data or failure through the DirectoryView methods;
 * tapping an entry opens its detail screen, and onDestroy detaches the view.
 */
package com.taltarix.halal.ui.directory;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.AppConstants;
import com.taltarix.halal.client.entity.response.directory.DirectoryResponse;
import com.taltarix.halal.client.model.directory.Directory;
import com.taltarix.halal.client.model.directory.Result;
import com.taltarix.halal.utils.DialogUtils;

import unnamed.BaseActivity;
import unnamed.DirectorySelectListener;
import unnamed.PlainRecyclerBaseBinding;

public class DirectoryActivity extends BaseActivity implements DirectorySelectListener, DirectoryView {
    DirectoryPresenter presenter;
    DirectoryAdapter adapter;
    PlainRecyclerBaseBinding binding;
    String keyword;
    RecyclerView recyclerView;
    /**
     * Decoded from the intent in onCreate and read by setupToolbar for the title, so it must be
     * set before the toolbar is built.
     */
    Result result;
    LinearLayoutManager layoutManager;
    String state;
    String size;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle(result.getNameFormat());
            supportActionBar.setElevation(4f);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onBackClick);
        }
    }

    private void setupRecycler() {
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new DirectoryAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * The Result is serialized to JSON with Gson under resultKey and the other three go in as
     * plain string extras; onCreate reads the same keys back.
     */
    public static void start(Activity activity, Result result, String keyword, String state, String size) {
        Intent intent = new Intent(activity, DirectoryActivity.class);
        intent.putExtra(AppConstants.resultKey, new Gson().toJson(result));
        intent.putExtra(AppConstants.keywordKey, keyword);
        intent.putExtra(AppConstants.stateKey, state);
        intent.putExtra(AppConstants.sizeKey, size);
        activity.startActivity(intent);
    }

    private void onBackClick(View view) {
        // Reports RESULT_OK to a caller that started this screen for a result, then closes it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLoadStart() {
        showProgress();
    }

    @Override
    public void onDirectoriesReceived(DirectoryResponse response) {
        hideProgress();
        // The list is replaced only when the response's error flag is false; otherwise it keeps
        // its earlier contents while the progress is still hidden.
        if (!response.getError()) {
            adapter.setItems(response.getData());
        }
    }

    @Override
    public void onDirectorySelected(Directory directory) {
        DirectoryDetailActivity.start(this, directory);
    }

    @Override
    public void onDirectoriesError(Throwable throwable) {
        hideProgress();
        // The message text comes from the inherited errorHelper, shown in an alert titled with the
        // error label.
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_directory);
        // Injection has to come before the presenter is used on the next line.
        getActivityComponent().inject(this);
        presenter.setView(this);
        Intent data = getIntent();
        if (data != null) {
            String resultData = data.getStringExtra(AppConstants.resultKey);
            result = new Gson().fromJson(resultData, Result.class);
            keyword = data.getStringExtra(AppConstants.keywordKey);
            state = data.getStringExtra(AppConstants.stateKey);
            size = data.getStringExtra(AppConstants.sizeKey);
            // Loading starts before setupRecycler creates the adapter; results are observed on the
            // main thread, so they are handled only after onCreate returns and the adapter exists.
            presenter.loadDirectories(keyword, state, size, result.getId());
        }
        setupToolbar();
        setupRecycler();
    }

    @Override
    public void onDestroy() {
        // Detaching before super clears the presenter's subscriptions, and its callbacks return
        // early once the view is null.
        presenter.setView(null);
        super.onDestroy();
    }
}
