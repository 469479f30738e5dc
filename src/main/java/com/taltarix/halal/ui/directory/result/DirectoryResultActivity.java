/*
 * Shows a list of directory search results handed over in the launching Intent and lets the user
 * open a matching result. onCreate inflates the layout and sets up the toolbar and list. It then
 * decodes the JSON result list from the Intent and hands it to DirectoryResultAdapter. The
 * keyword, state and size extras are kept in fields so a later tap can pass them, together with
 * the chosen Result, to DirectoryActivity.
 */
package com.taltarix.halal.ui.directory.result;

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
import com.taltarix.halal.client.model.directory.Result;
import com.taltarix.halal.ui.directory.DirectoryActivity;
import com.taltarix.halal.utils.AppUtils;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.RecyclerSearchBinding;

public class DirectoryResultActivity extends BaseActivity implements DirectoryResultAdapter.OnResultClickListener {

    RecyclerSearchBinding binding;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    DirectoryResultAdapter adapter;

    /**
     * Search parameters read from the Intent in onCreate and forwarded unchanged to
     * DirectoryActivity.start; they are null until onCreate has read them.
     */
    String keyword;
    String size;
    String state;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_directory));
            actionBar.setElevation(4.0f);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }
    }

    private void setupRecyclerView() {
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new DirectoryResultAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onResultClick(Result result) {
        // Only results with a positive value open the directory. A result with value 0 shows "no
        // match found" in the adapter, and a tap on it does nothing.
        if (result.getValue () > 0) {
            DirectoryActivity.start(this, result, keyword, state, size);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_directory_result);
        setupToolbar();
        // The adapter is created here, so this must run before the Intent data is passed to
        // adapter.setItems below.
        setupRecyclerView();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is JSON text, decoded into a List of Result using the list type built from
            // List and Result.
            List< Result > result = new Gson().fromJson(intent.getStringExtra(AppConstants.resultKey)
                    , new AppUtils.GsonListType(List.class, Result.class));
            keyword = intent.getStringExtra(AppConstants.keywordKey);
            state = intent.getStringExtra(AppConstants.stateKey);
            size = intent.getStringExtra(AppConstants.sizeKey);
            // Wraps the keyword in double quotes for display, so halal is shown as "halal".
            String text = "\"" + keyword + "\"";
            binding.keywordText.setText(text);
            adapter.setItems(result);
        }
    }
}
