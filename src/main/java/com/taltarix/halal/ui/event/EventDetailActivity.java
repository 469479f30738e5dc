/*
 * Shows a single event passed in as JSON, with its attachments in a paged image strip, and lets
 * the user share it. start serializes the event with Gson under the EVENT extra. onCreate parses
 * it back, binds it to the layout, and either sets up the pager or hides the image container. The
 * share menu item builds a chooser whose entries are per-app intents shaped by package name.
 * Tapping an attachment opens an image fragment on the back stack.
 */
package com.taltarix.halal.ui.event;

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
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Attachment;
import com.taltarix.halal.client.model.event.Event;
import com.taltarix.halal.ui.news.NewsImagePagerAdapter;
import com.taltarix.halal.utils.DialogUtils;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EventDetailBinding;

public class EventDetailActivity extends BaseActivity implements NewsImagePagerAdapter.OnAttachmentClickListener {

    IndefinitePagerIndicator pagerIndicator;
    ViewPager viewPager;

    /**
     * Parsed from the intent in onCreate. shareEvent returns early while it is null, and
     * getShareText relies on that check.
     */
    Event event;

    EventDetailBinding binding;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            String title = getString(R.string.label_event);
            actionBar.setTitle(title);
            actionBar.setElevation(4);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_share:
                shareEvent();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shares the event through a chooser with a tailored intent for each app.
     */
    private void shareEvent() {

        if (event == null) {
            return;
        }

        //Set some stuff up for exclusions
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        //Initialize Package Manager
        PackageManager packageManager = getPackageManager();

        //Create a template share intent with no exclusions
        Intent plainShareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // Used only to ask the package manager which activities accept a plain-text send; it is
        // never started itself.
        plainShareIntent.setType("text/plain");

        try {
            // The chooser starts on the bare sendIntent. Once the per-app intents below are built,
            // the first becomes its target and the rest are added as EXTRA_INITIAL_INTENTS.
            Intent shareIntent = Intent.createChooser(sendIntent, "Share With...");

            //Query the packagemanager for matching activities
            List<ResolveInfo> resInfo = packageManager.queryIntentActivities(plainShareIntent, 0);
            // Collects one LabeledIntent per resolved activity, in the order the package manager
            // returned them. Each carries the package name, the activity's label and its icon, so
            // the chooser lists each app under its own label.
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();

            //Iterate my resolving activities to provide individual intents for them
            for(int i = 0; i < resInfo.size(); i++) {
                //Create a suitable intent (for each targeted package)
                Intent intent = new Intent();

                //Extract the info
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;

                // Pins each intent to the resolved activity, so choosing that entry opens exactly
                // that app.
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));

                //Any special casing goes here. Put the appropriate text into the intent

                //mail app
                if(packageName.contains("android.email")) {
                    //set the appropriate package
                    intent.setPackage(packageName);
                    //set the proper action
                    intent.setAction(Intent.ACTION_SEND);
                    //set the type (rfc822 seems to be standard for email)
                    intent.setType("message/rfc822");
                    //set any extra
                    intent.putExtra(Intent.EXTRA_SUBJECT, event.getTitle());
                    //set the message text
                    intent.putExtra(Intent.EXTRA_TEXT, getShareText());

                }
                //Gmail
                else if (packageName.contains("android.gm")){
                    // Matched by substring, so any package whose name contains android.gm takes
                    // this branch, unless it also contains android.email, which is tested first.
                    // It sets the same subject and text as the mail case but does not call
                    // setPackage.
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_SUBJECT, event.getTitle());
                    intent.putExtra(Intent.EXTRA_TEXT, getShareText());
                }
                //Twitter and similars
                else if (packageName.contains("com.twitter")){
                    // Only the title is sent here, without the description or the trailing share
                    // text.
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, event.getTitle());
                }
                //Any other app
                else{
                    // Every other app gets the full share text as plain text, with no subject.
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, getShareText());
                }
                //Add the specific Intent to our list
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(packageManager), ri.icon));
            }

            // Example: with three resolved apps A, B and C, A's intent becomes the chooser target
            // and B and C become extra initial intents. With none, the chooser keeps the bare
            // sendIntent and the array below is empty.
            if (!intentList.isEmpty()) {
                shareIntent = Intent.createChooser(intentList.remove(0), "Share With...");
            }

            // Built after remove(0), so the first intent is not listed twice.
            LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[ intentList.size() ]);

            //Add all other options
            shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

            //Finally call the activity
            startActivity(shareIntent);

        } catch (ActivityNotFoundException ex) {
            // Shown when no activity can handle the chooser.
            DialogUtils.showToast(getResources().getString(R.string.label_no_app_share), this);
        }
    }

    /**
     * Html.fromHtml turns the HTML description into styled text, and the string concatenation
     * keeps only its characters. The result is followed by three newlines and the text from
     * database.getShareText(1). The event must be non-null.
     */
    private String getShareText() {
        return Html.fromHtml(event.getDescription())
                + "\n\n\n"
                + database.getShareText(1);
    }

    /**
     * The extra key and the Gson round trip must match onCreate, which reads EVENT and parses it
     * back into an Event.
     */
    public static void start(Activity activity, Event event) {
        Intent intent = new Intent(activity, EventDetailActivity.class);
        intent.putExtra("EVENT", new Gson().toJson(event));
        activity.startActivity(intent);
    }

    /**
     * Passes this activity to the pager adapter as its click listener, so attachment taps reach
     * onAttachmentClick. The indicator then follows the pager's pages.
     */
    private void setupAttachments(List<Attachment> attachmentList) {
        viewPager.setAdapter(new NewsImagePagerAdapter(this, attachmentList, this));
        pagerIndicator.attachToViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onAttachmentClick(List<Attachment> attachmentList, int position) {

        // Passes the full list and the tapped position, so the fragment can open at that
        // attachment.
        EventImageFragment imageFragment = EventImageFragment.newInstance(attachmentList, position);

        // Calling addToBackStack after replace lets Back remove the fragment and return to the
        // detail view.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, imageFragment).addToBackStack(null).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        viewPager = binding.pager;
        pagerIndicator = binding.pagerIndicator;

        Intent intent = getIntent();

        if (intent != null) {

            // Reads the JSON written by start into the event field that the binding, shareEvent
            // and getShareText use.
            String value = intent.getStringExtra("EVENT");
            event = new Gson().fromJson(value, Event.class);

            binding.setEvent(event);

            // A null or empty attachment list hides the image container instead of setting up an
            // empty pager.
            if (event.getAttachments() != null && !event.getAttachments().isEmpty()) {
                setupAttachments(event.getAttachments());
            } else {
                binding.imageContainer.setVisibility(View.GONE);
            }
        }

        // Runs after setContentView because it reads the toolbar from the binding.
        setupToolbar();
    }
}
