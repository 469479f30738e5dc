/*
 * Shows a list of ENumber search results handed over in the launching Intent. start serializes the
 * result list to JSON under the e_number extra. After the toolbar and list are set up, onCreate
 * decodes that JSON back into a list for ENumberAdapter. Tapping a row shows ENumberDetailFragment
 * in frame_container on top of the list.
 */
package com.taltarix.halal.ui.enumber;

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
import com.taltarix.halal.client.model.enumber.ENumber;
import com.taltarix.halal.utils.AppUtils;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.ToolbarTabRecyclerBinding;

public class ENumberSearchActivity extends BaseActivity implements ENumberAdapter.OnENumberClickListener {

    ToolbarTabRecyclerBinding binding;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ENumberAdapter adapter;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_search));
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
        adapter = new ENumberAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    public static void start(Activity activity, List< ENumber > result) {
        Intent intent = new Intent(activity, ENumberSearchActivity.class);
        // The list travels as one JSON string, so the Intent needs only a String extra; onCreate
        // must read the same e_number key.
        intent.putExtra("e_number", new Gson().toJson(result));
        activity.startActivity(intent);
    }

    private void onBackClicked(View view) { finish(); }

    @Override
    public void onENumberClick(ENumber eNumber) {
        ENumberDetailFragment fragment = ENumberDetailFragment.newInstance(eNumber);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_search);
        setupToolbar();
        // The adapter exists only after setupRecyclerView, so it must run before the Intent data
        // is handed to setItems.
        setupRecyclerView();
        Intent intent = getIntent();
        if (intent != null) {
            // Decodes with the list type built from List and ENumber so each element becomes an
            // ENumber.
            List< ENumber > result = new Gson().fromJson(intent.getStringExtra("e_number")
                    , new AppUtils.GsonListType(List.class, ENumber.class));
            adapter.setItems(result);
        }
    }
}
