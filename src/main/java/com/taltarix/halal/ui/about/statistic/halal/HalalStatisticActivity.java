/*
 * Shows a list of statistics handed over as JSON in the launching intent and opens a tapped
 * entry's path as a PDF in another app. start serializes the list under "statistic" and the title
 * under "title". onCreate inflates the layout, builds the toolbar and the list, then parses the
 * extra back into Statistic objects and gives them to a StatisticAdapter. The adapter reports taps
 * back through onStatisticClick. The toolbar must be installed before the title is set, because
 * the title goes through the support action bar.
 */
package com.taltarix.halal.ui.about.statistic.halal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Statistic;
import com.taltarix.halal.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import unnamed.AbstractTabbedListBinding;
import unnamed.BaseActivity;

public class HalalStatisticActivity extends BaseActivity implements StatisticAdapter.OnStatisticClickListener {

    AbstractTabbedListBinding binding;
    Toolbar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    StatisticAdapter adapter;
    List<Statistic> statistics;

    /**
     * Installs the bound toolbar as the support action bar, with an up arrow that finishes the
     * activity; the styling is applied only when an action bar is actually returned.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setElevation(4.0f);

            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    /**
     * Needs binding to be assigned already. It registers this activity as the adapter's click
     * listener, so taps reach onStatisticClick.
     */
    private void setupRecyclerView() {
        recyclerView = binding.recyclerView;

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not pass its scroll events on to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new StatisticAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.setListener(this);
    }

    /**
     * The list travels as a single JSON string. The "statistic" and "title" keys must match the
     * ones read back in onCreate.
     */
    public static void start(Activity activity, List<Statistic> statistics, String title) {
        Intent intent = new Intent(activity, HalalStatisticActivity.class);
        intent.putExtra("statistic", new Gson().toJson(statistics));
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private void onNavigationClick(View navigationIcon) {
        finish();
    }

    @Override
    public void onStatisticClick(Statistic selectedStatistic) {
        // Entries without a path are ignored. Otherwise the path is offered to any app that views
        // the "application/pdf" type.
        if(selectedStatistic.getPath()!=null){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(selectedStatistic.getPath()), "application/pdf");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can show PDF files, so the tap does nothing.
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set layout for activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_halal_statistic);

        //Set up view
        toolbar = binding.toolbar;
        
        // The toolbar must exist before onCreate sets the title, and the adapter must exist before
        // setStatistics is called below.
        setupToolbar();
        setupRecyclerView();

        // Load data
        Intent intent = getIntent();
        if (intent != null) {
            String serializedStatistic = intent.getStringExtra("statistic");
            // GsonListType supplies the parameterized List<Statistic> type, so that Gson builds
            // Statistic elements rather than generic maps.
            Type listType = new AppUtils.GsonListType(List.class, Statistic.class);
            statistics = new Gson().fromJson(serializedStatistic, listType);

            adapter.setStatistics(statistics);
            // requireNonNull throws if there is no action bar; setupToolbar installed one a few
            // lines earlier.
            Objects.requireNonNull(getSupportActionBar()).setTitle(intent.getStringExtra("title"));
        }
    }
}
