/*
 * Shows one news item fetched by id and lets the user share it. onCreate binds the layout, injects
 * the presenter and asks it for the item whose id came in the intent's "id" extra. showNewsDetail
 * stores that item, binds it and, when it has attachments, fills an image pager. The share menu
 * entry calls shareNews, which builds a chooser whose entries carry text suited to each target
 * app. That text comes from the stored news and a share footer held by database.
 */
package com.taltarix.halal.ui.news;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.news.NewsDetailResponse;
import com.taltarix.halal.client.entity.response.news.NewsResponse;
import com.taltarix.halal.client.model.Attachment;
import com.taltarix.halal.client.model.news.News;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.NewsDetailBindingBase;

public class NewsDetailActivity extends BaseActivity implements NewsImagePagerAdapter.OnAttachmentClickListener,
        NewsView {

    NewsPresenter presenter;
    /**
     * Set only by showNewsDetail; shareNews and getShareText read it, so sharing depends on the
     * detail having loaded.
     */
    News news;
    ViewPager viewPager;
    NewsDetailBindingBase binding;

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
     * Does nothing until showNewsDetail has stored a news item. The chooser wraps the first
     * tailored entry, and EXTRA_INITIAL_INTENTS adds one for each other text/plain share target.
     */
    private void shareNews() {
        if (news == null) return;

        // sendIntent carries no text; it stays the chooser's target only when no share entries are
        // built.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        PackageManager pm = getPackageManager();
        // Used only to ask the package manager which activities accept a text/plain send.
        Intent sendingIntent = new Intent(Intent.ACTION_SEND);
        sendingIntent.setType("text/plain");

        try {
            Intent openInChooser = Intent.createChooser(sendIntent, "Share With...");
            List<ResolveInfo> resInfo = pm.queryIntentActivities(sendingIntent, 0);
            List<LabeledIntent> intentList = new ArrayList<>();
            for (int i = 0; i < resInfo.size(); i++) {
                // Repackage each share target in a LabeledIntent with text suited to the app
                Intent intent = new Intent();
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                String textToShare = "";
                // Matching is by substring of the package name. The first two branches switch the
                // type to message/rfc822 and add the title as subject, the third sends only the
                // title, and every other target gets the full share text.
                if (packageName.contains("android.email")) {
                    // Only this branch pins the package as well as the component.
                    intent.setPackage(packageName);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_SUBJECT, news.getTitle());
                    textToShare = getShareText();
                } else if (packageName.contains("android.gm")) {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_SUBJECT, news.getTitle());
                    textToShare = getShareText();
                }
                else if (packageName.contains("com.twitter")) {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    textToShare = news.getTitle();
                }
                else {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    textToShare = getShareText();
                }
                intent.putExtra(Intent.EXTRA_TEXT, textToShare);
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }

            // remove(0) takes the first entry out of the list so it is not repeated among the
            // extras; for example, three targets give one main intent and two extras.
            if (!intentList.isEmpty()) {
                openInChooser = Intent.createChooser(intentList.remove(0), "Share With...");
            }

            LabeledIntent[] extraIntents = intentList.toArray(
                    new LabeledIntent[intentList.size()]);

            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            startActivity(openInChooser);

        }
        catch (ActivityNotFoundException ex) {
            // Reached when no activity can handle the chooser intent.
            DialogUtils.showToast(getResources().getString(R.string.label_no_app_share), this);
        }
    }


    /**
     * Html.fromHtml turns the HTML description into styled text, and string concatenation flattens
     * it to plain text. Three line breaks and the text from database.getShareText(1) follow.
     */
    private String getShareText() {
        return Html.fromHtml(news.getDescription()) + "\n\n\n" + database.getShareText(1);
    }

    /**
     * The pager adapter gets this activity as its attachment click listener; the page-change
     * listener added here has empty callbacks.
     */
    private void setupAttachments(List<Attachment> attachments) {
        viewPager.setAdapter(new NewsImagePagerAdapter(this, attachments, this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * Left empty; this screen only asks for a single item.
     */
    @Override
    public void showNews(NewsResponse response) {

    }

    /**
     * An error or null data leaves the screen as it was. The pager is filled only when the
     * attachment list is present and not empty.
     */
    @Override
    public void showNewsDetail(NewsDetailResponse response) {
        hideProgress();
        if (!response.getError() && response.getData() != null) {
            news = response.getData();
            binding.setNews(response.getData());
            if (response.getData().getAttachments() != null && !response.getData().getAttachments().isEmpty())
                setupAttachments(response.getData().getAttachments());
        }
    }


    /**
     * Taps on pager images are accepted but do nothing here.
     */
    @Override
    public void onAttachmentClick(List<Attachment> items, int position) {
    }

    @Override
    public void showError(Throwable error) {
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(error), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);

        getActivityComponent().inject(this);

        presenter.setView(this);
        viewPager = binding.pager;

        setupToolbar();


        Intent intent = getIntent();

        if (intent != null) {
            // A missing "id" extra gives 0, and that 0 is still passed to loadNewsDetail.
            long news_id = intent.getLongExtra("id", 0);
            presenter.loadNewsDetail(news_id);
        }
    }


    /**
     * Inflates menu_share, whose item_share entry onOptionsItemSelected sends to shareNews.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Only item_share is handled here; every other item, including home, goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item_share) {
            shareNews();
            return true;
        }

        return super.onOptionsItemSelected(item);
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
