/*
 * Shows a fixed information page. onCreate inflates the layout through data binding, points the
 * swipe container's refresh callback at this activity, sets up the toolbar, then hands the layout
 * one About model built in code. The binding must be assigned first because both the swipe
 * container and the toolbar are read from it. Nothing is fetched, so a pull-to-refresh only has to
 * clear the spinner.
 */
package com.taltarix.halal.ui.about.mea;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.About;

import unnamed.AbstractAboutBinding;
import unnamed.BaseActivity;

public class MeaActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    AbstractAboutBinding binding;
    /**
     * Taken from the binding in onCreate; onRefresh uses it to stop the indicator.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mea);
        swipeRefreshLayout = binding.swipeContainer;
        swipeRefreshLayout.setOnRefreshListener(this);
        setupToolbar();
        binding.setAbout(buildAboutContent());
    }

    /**
     * Builds the single About record with id 1 and type 1. The description is an HTML fragment,
     * including its line breaks and closing link, passed to the layout as one string.
     */
    private About buildAboutContent() {
        int id = 1;
        int type = 1;
        String title = "Ministry of Economic Affairs";
        String description = "<p style=\"text-align: justify;\">The Ministry of Economic Affairs is a new ministry and was set up on May 12, 2018, after the 14th General Election (GE14) The Ministry takes over the major roles and functions previously implemented by the Economic Planning Unit (EPU), the Prime Minister's Department. YB Dato' Seri Mohamed Azmin bin Ali was appointed as the minister of the economic affairs and commenced on 22 May 2018. YB Senator Dr. Mohd Radzi bin Jidin as Deputy of Economic Affairs.</p>\r\n" +
                "<div style=\"text-align: justify;\">\n" +
                "\n" +
                "<a href=\"http://www.mea.gov.my\">http://www.mea.gov.my</a>";
        return new About.Builder()
                .setId(id)
                .setType(type)
                .setTitle(title)
                .setDescription(description)
                .build();
    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            // Title display stays enabled but its text is emptied, so the toolbar shows only the
            // navigation icon.
            actionBar.setTitle("");
            actionBar.setElevation(4.0f);
            toolbar.setTitleTextColor(Color.WHITE);
            // Tapping the navigation icon finishes the activity, which returns to whatever started
            // it.
            toolbar.setNavigationOnClickListener(MeaActivity.this::onBackClicked);
        }
    }

    // The content is static, so a refresh only stops the indicator.
    @Override public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
