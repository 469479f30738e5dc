/*
 * Screen with a toolbar, a keyword field and two tabs whose fragments are built in setupViewPager.
 * Every edit of the keyword field is pushed as a string to whichever listeners were registered
 * through setCountryListener and setOrganizationListener. onItemSelected turns a selected
 * Organization or Country into a CertifiedFragment placed in the frame container and on the back
 * stack. onCreate must set the binding before the toolbar and pager setup, since both read views
 * from it.
 */
package com.taltarix.halal.ui.certified;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.certified.Country;
import com.taltarix.halal.client.model.certified.Organization;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.ui.pager.FragmentTabPagerAdapter;

import unnamed.BaseActivity;
import unnamed.CertifiedBodyFragment;
import unnamed.CertifiedFragment;
import unnamed.PagerHelper;
import unnamed.PrayerFragment;
import unnamed.SearchBaseBinding;
import unnamed.StringAction;
import unnamed.StringCallback;

public class CertifiedActivity extends BaseActivity implements TextWatcher {

    SearchBaseBinding binding;
    /**
     * Null until setCountryListener is called; afterTextChanged skips it while null, and the same
     * holds for organizationListener.
     */
    StringCallback countryListener;
    StringAction organizationListener;
    FragmentTabPagerAdapter pagerAdapter;
    TabLayout tabLayout;
    BlockViewPager viewPager;

    /**
     * Starts the screen with no extras; it reads nothing from its intent.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CertifiedActivity.class));
    }

    public void setCountryListener(StringCallback countryListener) {
        this.countryListener = countryListener;
    }

    public void setOrganizationListener(StringAction organizationListener) {
        this.organizationListener = organizationListener;
    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle(getString(R.string.label_certified));
            supportActionBar.setElevation(4f);
            toolbar.setTitleTextColor(Color.WHITE);
            // The toolbar's navigation icon closes the screen.
            toolbar.setNavigationOnClickListener(this::onBackClick);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(PrayerFragment.newInstance(1), getString(R.string.label_country));
        pagerAdapter.addFragment(CertifiedBodyFragment.newInstance(2), getString(R.string.label_certified_body));
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, both tab fragments stay alive when the other tab
        // is shown instead of being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        pagerAdapter.notifyDataSetChanged();
        PagerHelper.configure(viewPager);
        // Tabs are set up only after the adapter is attached, because setupWithViewPager takes the
        // tab titles from the pager's adapter.
        setupTabs();
    }

    /**
     * Assumes the TabLayout's first child is the strip of tab views and that each tab is a
     * ViewGroup; every TextView found inside a tab gets the TabTitleAllCaps style, so the casts
     * depend on that internal layout.
     */
    private void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
        ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
        for (int tabIndex = 0; tabIndex < tabs.getChildCount(); tabIndex++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(tabIndex);
            for (int childIndex = 0; childIndex < tab.getChildCount(); childIndex++) {
                View tabChild = tab.getChildAt(childIndex);
                if (tabChild instanceof TextView) {
                    ((TextView) tabChild).setTextAppearance(this, R.style.TabTitleAllCaps);
                }
            }
        }
    }

    /**
     * Replaces whatever is in frame_container with a CertifiedFragment for the given tag and id;
     * adding to the back stack lets Back return to the earlier content.
     */
    private void addFragment(int tag, int id) {
        CertifiedFragment fragment = CertifiedFragment.newInstance(tag, id);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Each listener receives the whole current text, organization first, then country; typing "ab"
     * delivers "a" and then "ab" to both.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (organizationListener != null) {
            organizationListener.accept(editable.toString());
        }
        if (countryListener != null) {
            countryListener.accept(editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }


    /**
     * The two type checks are independent: an Organization opens tag 1 with its getId, a Country
     * opens tag 2 with its getCountryId, and any other object is ignored.
     */
    public void onItemSelected(Object object) {
        if (object instanceof Organization) {
            Organization organization = (Organization) object;
            addFragment(1, organization.getId());
        }

        if (object instanceof Country) {
            Country country = (Country) object;
            addFragment(2, country.getCountryId());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist first because every following step reads fields from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certified_logo);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // Registering this activity as the TextWatcher routes keyword edits into afterTextChanged.
        binding.keywordEdit.addTextChangedListener(this);
        // The toolbar is set up before the pager.
        setupToolbar();
        setupViewPager();
    }
}
