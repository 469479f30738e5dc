/*
 * Shows one fatwa fetched by id, with its source institution as a tappable link and a banner
 * pager, and lets the user share it. onCreate binds the layout, gets the presenter injected,
 * attaches itself as the FatwaView and asks for the detail of the "id" extra. The presenter
 * answers on the main thread through showLoading, then showFatwaDetail or showError.
 * showFatwaDetail keeps the loaded Fatwa in the fatwa field, and the share action does nothing
 * until that field is set. onDestroy detaches the view so late results are dropped.
 */
package com.taltarix.halal.ui.fatwa;

import android.app.Activity;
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaDetailResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwasResponse;
import com.taltarix.halal.client.model.Attachment;
import com.taltarix.halal.client.model.fatwa.Fatwa;
import com.taltarix.halal.client.model.fatwa.Institution;
import com.taltarix.halal.ui.news.NewsImagePagerAdapter;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractFatwaDetailBinding;
import unnamed.BaseActivity;

public class FatwaDetailActivity extends BaseActivity implements
        FatwaView,
        NewsImagePagerAdapter.OnAttachmentClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by injection in onCreate; it must be non-null before attachView is called.
     */
    FatwaPresenter presenter;

    AbstractFatwaDetailBinding binding;
    SwipeRefreshLayout swipeRefresh;
    ViewPager viewPager;

    /**
     * Null until a successful detail response arrives; sharing is skipped while it is null.
     */
    Fatwa fatwa;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_fatwa_detail);
        // Injection runs after setContentView but has to come before presenter is used on the next
        // lines.
        getActivityComponent().inject(this);

        swipeRefresh = binding.swipeContainer;
        presenter.attachView(this);
        viewPager = binding.pager;


        swipeRefresh.setOnRefreshListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0, and that 0 is still sent to loadFatwaDetail.
            int id = intent.getIntExtra("id", 0);
            presenter.loadFatwaDetail(id);

        }

        setupToolbar();

    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_fatwa));
            actionBar.setElevation(4f);

            toolbar.setTitleTextColor(Color.WHITE);

            // Tapping the navigation icon closes this screen through onNavigationClick.
            toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        }
    }

    private void onNavigationClick(View view) {
        finish();

    }

    private List<Attachment> buildAttachments() {
        // Always returns a one-item list with a fixed banner image, whatever fatwa was loaded.
        List<Attachment> attachments = new ArrayList<>();
        attachments.add(new Attachment.Builder().setId(1).setName("Fatwa").setPath("http://www.portal.example/publisher/images/banner_consumer.jpg").builder());
        return attachments;
    }

    private void setupViewPager(List<Attachment> attachments) {
        // This activity is also the pager adapter's attachment click listener; the page change
        // callbacks added below do nothing.
        viewPager.setAdapter(new NewsImagePagerAdapter(this, attachments, this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onAttachmentClick(final List<Attachment> attachments, final int position) {
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showFatwaDetail(FatwaDetailResponse response) {

        // Both loading indicators are cleared first, so they stop even when the response carries
        // an error or no data.
        swipeRefresh.setRefreshing(false);
        hideProgress();
        // Only a response with getError() false and non-null data changes the screen; otherwise
        // the previous content stays as it was.
        if (response.getError() == false) {
            if (response.getData() != null) {
                fatwa = response.getData();

                binding.setFatwa(response.getData());

                binding.itemSource.setClickable(true);
                // LinkMovementMethod makes the anchor span set below respond to taps and open its
                // URL.
                binding.itemSource.setMovementMethod(LinkMovementMethod.getInstance());
                Institution source = response.getData().getInstitution();

                if (source != null) {
                    String link = "<a href=" + "'" + "http://" + source.getUrlLink() + "'>" + source.getName() + "</a>";
                    binding.itemSource.setText(Html.fromHtml(link));
                } else {
                    // Without an Institution object, only the plain institution name is shown,
                    // with no link.
                    binding.itemSource.setText(response.getData().getInstitutionName());
                }

                // The banner pager is set up only after a successful load, so it stays empty after
                // an error.
                setupViewPager(buildAttachments());
            }

        }


    }


    @Override
    public void showFatwa(FatwaResponse response) {

    }

    @Override
    public void showFatwas(FatwasResponse response) {

    }

    @Override
    public void showCategories(ListCategoryResponse response) {

    }

    @Override
    public void showCategoryList(ListCategoryResponse response) {

    }

    @Override
    public void showCategoryDetails(ListCategoryResponse response) {

    }

    @Override
    public void showError(Throwable throwable) {
        // Clears the same indicators as a successful load, then shows the message from errorHelper
        // in an alert.
        swipeRefresh.setRefreshing(false);
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_share) {
            // Before the detail has loaded there is nothing to share, so the tap is consumed
            // without effect.
            if (fatwa == null) {
                return true;
            }
            shareFatwa();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only clears the spinner; the shown detail is left unchanged.
        swipeRefresh.setRefreshing(false);
    }

    private void shareFatwa() {
        if (fatwa == null) return;

        // This plain intent, with no text or subject, becomes the chooser's base only when no app
        // answers the query.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");

        PackageManager packageManager = getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        try {
            // The chooser's base intent is the first labeled intent built below, so text and
            // subject travel with every entry.
            // A separate text/plain ACTION_SEND query finds the apps, so each plain-text share
            // target gets its own tailored entry.
            List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
            // One labeled intent per sharing app, with content suited to mail and Twitter clients
            List<LabeledIntent> intentList = new ArrayList<>();
            for (int i = 0; i < resInfo.size(); i++) {
                Intent intentExtra = new Intent();
                String shareText;

                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                intentExtra.setComponent(new ComponentName(packageName, ri.activityInfo.name));

                // The package-name checks run in order and the first match wins. Both mail matches
                // send message/rfc822 with the title as subject and the full text as body, but
                // only the first is pinned with setPackage.
                if (packageName.contains("android.email")) {
                    intentExtra.setPackage(packageName);
                    intentExtra.setAction(Intent.ACTION_SEND);
                    intentExtra.setType("message/rfc822");
                    intentExtra.putExtra(Intent.EXTRA_SUBJECT, fatwa.getTitle());
                    shareText = buildShareText();
                } else if (packageName.contains("android.gm")) {
                    intentExtra.setAction(Intent.ACTION_SEND);
                    intentExtra.setType("message/rfc822");
                    intentExtra.putExtra(Intent.EXTRA_SUBJECT, fatwa.getTitle());
                    shareText = buildShareText();
                } else if (packageName.contains("com.twitter")) {
                    intentExtra.setAction(Intent.ACTION_SEND);
                    intentExtra.setType("text/plain");
                    shareText = fatwa.getTitle();
                } else {
                    intentExtra.setAction(Intent.ACTION_SEND);
                    intentExtra.setType("text/plain");
                    shareText = buildShareText();
                }

                intentExtra.putExtra(Intent.EXTRA_TEXT, shareText);
                // Each entry keeps the app's own label and icon, and the component set above makes
                // it open that exact activity.
                intentList.add(new LabeledIntent(intentExtra, packageName, ri.loadLabel(packageManager), ri.icon));
            }

            // Example: with three apps, the first labeled intent becomes the base and the other
            // two go in as initial intents, so no app is listed twice; with no apps, the plain
            // intent is the base.
            Intent openInChooser = Intent.createChooser(intentList.isEmpty() ? intent : intentList.remove(0), "Share With...");
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            startActivity(openInChooser);
        } catch (ActivityNotFoundException ex) {
            // Thrown by startActivity when nothing can handle the chooser; the user sees a toast
            // instead.
            DialogUtils.showToast(getResources().getString(R.string.label_no_app_share), this);
        }
    }

    private String buildShareText() {
        // Html.fromHtml turns the description's markup into plain text, and three line breaks
        // separate it from the stored share text returned by database.getShareText(1).
        return Html.fromHtml(fatwa.getDescription()) + "\n\n\n" + database.getShareText(1);
    }


    public static void start(final Activity activity, final Integer fatwaId) {
        // onCreate reads the id back with getIntExtra under the same "id" key.
        Intent intent = new Intent(activity, FatwaDetailActivity.class);
        intent.putExtra("id", fatwaId);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy clears the presenter's subscriptions, so no callback
        // reaches this destroyed activity.
        presenter.attachView(null);
        super.onDestroy();
    }
}
