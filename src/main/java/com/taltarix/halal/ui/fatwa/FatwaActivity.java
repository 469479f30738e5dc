/*
 * Runs the fatwa screen: a toolbar, a two-tab pager of local and global lists, and a sliding
 * search panel with a keyword box and three filter spinners. On create it injects and attaches the
 * presenter and asks it for fatwas. A successful, non-empty result is saved under the "fatwa_main"
 * key and the tabs are built. Any successful result then triggers loading of types, categories and
 * institutions, each filling one spinner. Typed text goes to whichever string receivers have been
 * registered, and the search button opens FatwaSearchActivity with the keyword and the selected
 * filter ids.
 */
package com.taltarix.halal.ui.fatwa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaDetailResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwasResponse;
import com.taltarix.halal.client.model.enumber.Code;
import com.taltarix.halal.slidepanel.SlidingLayer;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.ui.pager.FragmentTabPagerAdapter;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.FatwaSearchBinding;
import unnamed.GlobalFatwaFragment;
import unnamed.LocalFatwaFragment;
import unnamed.PagerHelper;
import unnamed.StringListener;
import unnamed.StringHandler;
import unnamed.StringReceiver;

public class FatwaActivity extends BaseActivity implements TextWatcher, FatwaView {
    FatwaSearchBinding binding;
    /**
     * Set by getActivityComponent().inject in onCreate, which must happen before attachView is
     * called.
     */
    FatwaPresenter presenter;

    SlidingLayer searchPanel;

    TabLayout tabLayout;

    FragmentTabPagerAdapter pagerAdapter;

    BlockViewPager viewPager;

    String query;
    /**
     * These filters are passed to the search screen. Each holds the selected spinner entry's id as
     * text, or an empty string while the "All" entry is chosen.
     */
    String type;
    String category;
    String subCategory;

    ClickHandler clickHandler;

    /**
     * Optional receivers of the keyword text. Each one is called only when it has been set.
     */
    StringListener stringListener;
    StringReceiver stringReceiver;
    StringHandler stringHandler;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FatwaActivity.class));
    }

    public void setStringListener(StringListener stringListener) {
        this.stringListener = stringListener;
    }

    public void setStringReceiver(StringReceiver stringReceiver) {
        this.stringReceiver = stringReceiver;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fatwa);
        // Injection has to come first, because it fills presenter, which the next line uses.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        searchPanel = binding.slidingPanel;
        clickHandler = new ClickHandler(this);
        binding.setPresenter(clickHandler);

        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        // The tab pages register themselves through the setters and narrow as the keyword is typed.
        binding.keywordInput.addTextChangedListener(this);

        setupToolbar();

        // All filters start empty, which means no restriction until a spinner entry above position
        // 0 is chosen.
        query = "";
        type = "";
        category = "";
        subCategory = "";

        // The result arrives in showFatwa, which builds the tabs and then requests the spinner
        // data.
        presenter.loadFatwas();

    }


    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(this.getString(R.string.label_fatwa));
            // The elevation value is in pixels.
            actionBar.setElevation(4);

            toolbar.setTitleTextColor(Color.WHITE);
            // The up arrow closes the activity directly instead of going through
            // onOptionsItemSelected.
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search item toggles the sliding panel. Returning true marks the item as handled.
        if (id == R.id.item_search) {
            if (searchPanel.isOpened()) {
                searchPanel.closeLayer(true);
            } else {
                searchPanel.openLayer(true);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The same current text goes to each registered receiver, in the order listener, receiver,
        // handler.
        if (stringListener != null) {
            stringListener.accept(editable.toString());
        }

        if (stringReceiver != null) {
            stringReceiver.accept(editable.toString());
        }

        if (stringHandler != null) {
            stringHandler.accept(editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }



    /**
     * Passed to the layout through setPresenter, so the layout can bind its public methods as
     * click targets.
     */
    public class ClickHandler {
        Context context;

        ClickHandler(Context context) {
            this.context = context;
        }

        public void onSearchClick(View view) {
            // The panel is closed before leaving, so it is not still open on return.
            if (searchPanel.isOpened()) {
                searchPanel.closeLayer(true);
            }

            // The keyword is read straight from the input, and the three filter ids come from the
            // fields the spinner listeners set.
            FatwaSearchActivity.start(FatwaActivity.this, binding.keywordInput.getText().toString(), type, category, subCategory);
            hideKeyboard();
        }

        public void onResetClick(View view) {
            // Selecting position 0 puts each spinner back on "All". When the selection actually
            // changes, the spinner listener then clears the matching filter field.
            binding.keywordInput.setText(null);
            binding.typeSpinner.setSelection(0);
            binding.categorySpinner.setSelection(0);
            binding.institutionSpinner.setSelection(0);

            hideKeyboard();
        }
    }



    private void setupViewPager() {
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());

        // Both pages are created with the "fatwa_main" key, the same key showFatwa saves the data
        // under, and with ids 1 and 2.
        pagerAdapter.addFragment(LocalFatwaFragment.newInstance(1,"fatwa_main"), getString(R.string.label_malay_fatwa));
        pagerAdapter.addFragment(GlobalFatwaFragment.newInstance(2, "fatwa_main"), getString(R.string.label_global_fatwa));

        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, two here, so neither tab's page is destroyed when
        // switching.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        pagerAdapter.notifyDataSetChanged();

        PagerHelper.setUp(viewPager);
        styleTabs();
    }

    // Applies the tab title style to the text view inside every tab.
    private void styleTabs() {
        // This creates the tab views from the adapter's titles, so it must run before the loop
        // below looks for them.
        tabLayout.setupWithViewPager(viewPager);

        // The TabLayout's first child is taken as the strip holding one ViewGroup per tab, and
        // only the direct TextView children of each tab are styled. A child of another type fails
        // the cast.
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = viewGroup.getChildCount();
        for (int j = 0; j < tabCount; j++) {
            ViewGroup vGroup = (ViewGroup) viewGroup.getChildAt(j);

            int tabChildCount = vGroup.getChildCount();

            for (int i = 0; i < tabChildCount; i++) {

                View tabViewChild = vGroup.getChildAt(i);

                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTextAppearance(this, R.style.TabTitle);
                }
            }
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Inserts the default entry, id 0 and code "0", at the front of the caller's own list. This
     * keeps spinner positions and list indices aligned: codes [A, B] become [All, A, B], so
     * position 2 maps to B. A null default leaves the list unchanged.
     */
    private List<String> buildOptionNames(List<Code> values, String defaultValue) {
        if (defaultValue != null) {
            values.add(0, new Code.Builder().setId(0L).setCode("0").setName(defaultValue).build());
        }

        List<String> valueNames = new ArrayList<>();
        for (Code code : values) {
            valueNames.add(code.getName());
        }
        return valueNames;
    }

    private void setupTypeSpinner(List<Code> values, Spinner spinnerView) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview, buildOptionNames(values, "All"));

        dataAdapter.setDropDownViewResource(R.layout.spinner_textview);
        spinnerView.setAdapter(dataAdapter);
        spinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position 0 is the inserted "All" entry and gives an empty filter. Any other
                // position stores the chosen code's id as text, so id 15 becomes "15".
                type = (pos > 0) ? values.get(pos).getId().toString() : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    private void setupCategorySpinner(List<Code> values, Spinner spinnerView) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview, buildOptionNames(values, "All"));

        dataAdapter.setDropDownViewResource(R.layout.spinner_textview);
        spinnerView.setAdapter(dataAdapter);
        spinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Same mapping as the type spinner: position 0 clears the filter, and any other
                // position stores that code's id.
                category = (pos > 0) ? values.get(pos).getId().toString() : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    private void setupSubCategorySpinner(List<Code> values, Spinner spinnerView) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview, buildOptionNames(values, "All"));
        dataAdapter.setDropDownViewResource(R.layout.spinner_textview);
        spinnerView.setAdapter(dataAdapter);
        spinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The institution spinner fills subCategory, using the same position-to-id
                // mapping.
                subCategory = (pos > 0) ? values.get(pos).getId().toString() : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void showLoading() {
        showProgress();
    }


    @Override
    public void showFatwas(FatwasResponse response) {

    }

    @Override
    public void showFatwa(FatwaResponse response) {
        // The progress shown by showLoading is hidden whether or not the response is an error.
        hideProgress();
        if (!response.getError()) {
            // Tabs are built only for a non-null, non-empty list. The spinner data is still
            // requested after any non-error response.
            if ((response.getData() != null) && (!response.getData().isEmpty())) {

                if (tabLayout != null) {
                    tabLayout.setVisibility(View.VISIBLE);
                }

                // Stored under "fatwa_main", the key the tab pages are created with in
                // setupViewPager.
                database.saveFatwas(response.getData(), "fatwa_main");

                setupViewPager();
            }

            // The three spinner lists are requested only after a successful fatwa response. A
            // response with the error flag set leaves the spinners empty.
            presenter.loadTypes();
            presenter.loadCategories();
            presenter.loadInstitutions();
        }
    }

    @Override
    public void showFatwaDetail(FatwaDetailResponse response) {

    }

    @Override
    public void showCategoryList(ListCategoryResponse response){
        if(!response.getError()){
            // A successful response fills the type spinner, and an error response leaves it
            // untouched.
            Spinner spinnerView = binding.typeSpinner;
            setupTypeSpinner(response.getData(), spinnerView);
        }
    }

    @Override
    public void showCategories(ListCategoryResponse response){
        if(!response.getError()){
            // Fills the category spinner only when the response has no error flag.
            Spinner spinnerView = binding.categorySpinner;
            setupCategorySpinner(response.getData(), spinnerView);
        }
    }

    @Override
    public void showCategoryDetails(ListCategoryResponse response){
        if(!response.getError()){
            // Fills the institution spinner, whose choice becomes subCategory.
            Spinner spinnerView = binding.institutionSpinner;
            setupSubCategorySpinner(response.getData(), spinnerView);
        }
    }

    @Override
    public void showError(Throwable e){
        hideProgress();
        // Hides the progress and shows the message that errorHelper derives from the throwable in
        // an alert.
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(e), this);
    }

    @Override
    public void onDestroy() {
        // Detaches this activity from the presenter before destruction.
        presenter.attachView(null);
        super.onDestroy();
    }
}
