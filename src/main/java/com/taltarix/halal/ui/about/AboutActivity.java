/*
 * Screen that lists two fixed About entries in a RecyclerView and opens a detail screen for the
 * one tapped. onCreate inflates the data-binding layout, then sets up the toolbar and the list.
 * The items are built locally with ids 1 and 4. The activity registers itself as the adapter's
 * click listener, so a tap returns through onItemClick, which switches on the item id.
 */
package com.taltarix.halal.ui.about;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.About;
import com.taltarix.halal.ui.about.hdc.AboutUsActivity;
import com.taltarix.halal.ui.about.statistic.StatisticActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.RecyclerBaseBinding;

public class AboutActivity extends BaseActivity implements AboutAdapter.OnAboutItemClickListener {

    AboutAdapter adapter;

    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;

    RecyclerBaseBinding binding;

    /**
     * Starts the screen from the given activity; no extras are passed, because the content is
     * fixed.
     */
    public static void start(Activity activity) {
        Intent i = new Intent(activity, AboutActivity.class);
        activity.startActivity(i);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_about_us));
            actionBar.setElevation(4.0F);
            binding.toolbar.setTitleTextColor(Color.WHITE);

            // The toolbar's navigation (up) button closes this activity rather than going through
            // parent navigation.
            binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before setupToolbar and setupRecyclerView run, because both
        // read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        setupToolbar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Nested scrolling is off, so the list does not take part in nested-scroll handling with
        // the parents in its layout.
        recyclerView.setNestedScrollingEnabled(false);


        adapter = new AboutAdapter(this);
        recyclerView.setAdapter(adapter);
        // The listener is set before the items so that no bound row can be clicked while the
        // listener is still unset.
        adapter.setOnItemClickListener(this);
        adapter.setItems(buildAboutItems());
    }

    /**
     * The ids set here are the keys onItemClick switches on; a new entry needs a matching case
     * there or a tap on it does nothing.
     */
    private List<About> buildAboutItems() {
        List<About> aboutList = new ArrayList<>();
        aboutList.add(new About.Builder()
                .setId(1)
                .setType(1)
                .setImage(R.drawable.img_1)
                .setTitle("About Acme")
                .setDescription("")
                .build());

        aboutList.add(new About.Builder()
                .setId(4)
                .setType(1)
                .setImage(R.drawable.img_4)
                .setTitle("Statistic")
                .setDescription("")
                .build());

        return aboutList;
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(About about) {
        // Id 1 opens AboutUsActivity and id 4 opens StatisticActivity; any other id is ignored.
        switch (about.getId()) {
            case 1:
                AboutUsActivity.start(this);
                break;
            case 4:
                StatisticActivity.start(this);
                break;
        }
    }
}
