/*
 * Lists news items in a vertical list. onCreate binds activity_news, injects the presenter,
 * registers itself as its view, sets up the toolbar and list, then asks the presenter to load
 * news. The presenter answers through showLoading, showNews or showError. Tapping an item opens
 * its link with an ACTION_VIEW intent, and the toolbar's up arrow finishes the activity.
 */
package com.taltarix.halal.ui.news;

import android.app.Activity;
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

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.news.NewsDetailResponse;
import com.taltarix.halal.client.entity.response.news.NewsResponse;
import com.taltarix.halal.client.model.news.News;
import com.taltarix.halal.utils.DialogUtils;

import unnamed.BaseActivity;
import unnamed.TabLayoutBindingBase;

public class NewsActivity extends BaseActivity implements NewsAdapter.OnNewsClickListener,
        NewsView {

    NewsPresenter presenter;
    TabLayoutBindingBase binding;
    RecyclerView recyclerView;
    NewsAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Uses the bound toolbar as the action bar; title, elevation and up navigation are set only if
     * getSupportActionBar returns one.
     */
    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_news_info));
            actionBar.setElevation(4f);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    /**
     * Must run after binding is set; the adapter's tap listener is this activity, so taps reach
     * onNewsClick.
     */
    private void setupRecycler() {
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new NewsAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnNewsClickListener(this);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    public static void start(final Activity activity) {
        activity.startActivity(new Intent(activity, NewsActivity.class));
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * Fills the list only when there is no error and the inner list exists and is not empty. Any
     * other response leaves the rows already shown, and progress is hidden in every case.
     */
    @Override
    public void showNews(NewsResponse response) {
        hideProgress();
        if (!response.getError() && response.getData() != null
                && response.getData().getData() != null && !response.getData().getData().isEmpty())
            adapter.setItems(response.getData().getData());
    }

    /**
     * Left empty; NewsView requires it, and this screen only calls loadNews.
     */
    @Override
    public void showNewsDetail(NewsDetailResponse response) {
    }

    /**
     * Hands the item's link to the system as an ACTION_VIEW intent rather than opening an in-app
     * detail screen.
     */
    @Override
    public void onNewsClick(News item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(item.getLink()));
        startActivity(intent);
    }

    @Override
    public void showError(Throwable error) {
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(error), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);

        getActivityComponent().inject(this);

        presenter.setView(this);

        setupToolbar();

        setupRecycler();

        presenter.loadNews();
    }

    /**
     * Clears the presenter's view, undoing setView(this) from onCreate.
     */
    @Override
    public void onDestroy() {
        presenter.setView(null);
        super.onDestroy();
    }
}
