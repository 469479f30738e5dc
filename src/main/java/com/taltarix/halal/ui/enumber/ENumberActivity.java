/*
 * Lists E-numbers loaded through ENumberPresenter and offers a sliding search panel with a keyword
 * box and three filter spinners. onCreate injects the presenter, attaches this activity as its
 * view and asks for the full list. showENumbers then fills the list and requests halal statuses,
 * categories and source types, each of which fills one spinner when it arrives. The search button
 * sends the keyword and the three selected filter codes to the presenter. showSearchResults opens
 * ENumberSearchActivity with the matches, or shows an alert when none came back, and tapping a row
 * shows ENumberDetailFragment.
 */
package com.taltarix.halal.ui.enumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.enumber.ENumberResponse;
import com.taltarix.halal.client.entity.response.enumber.HalalStatusResponse;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.enumber.SearchResponse;
import com.taltarix.halal.client.entity.response.enumber.SourceTypeResponse;
import com.taltarix.halal.client.model.enumber.Code;
import com.taltarix.halal.client.model.enumber.ENumber;
import com.taltarix.halal.slidepanel.SlidingLayer;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ENumberBinding;

public class ENumberActivity extends BaseActivity implements ENumberAdapter.OnENumberClickListener
        , ENumberView {

    ENumberBinding binding;
    ENumberAdapter adapter;
    SlidingLayer slidingLayer;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    ENumberPresenter presenter;

    /**
     * Selected filter codes. Each spinner's listener sets its field to the chosen item's code, or
     * to an empty string when the leading All entry is picked. A field is null before its listener
     * first runs.
     */
    String category;
    String halalStatusFilter;
    String sourceTypeFilter;
    /**
     * Click handler given to the layout through binding.setHandler in onCreate.
     */
    ENumberSearchActions clickHandler;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_e_number));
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

    private void setupHalalStatusSpinner(List< Code > codes, Spinner spinner) {
        ArrayAdapter< String > arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview
                , buildDisplayNames(codes, "All"));
        arrayAdapter.setDropDownViewResource(R.layout.spinner_textview);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int pos, long rId) {
                // Position 0 is the All entry inserted by buildDisplayNames. Because that entry
                // was added to codes itself, spinner position pos matches codes index pos. With
                // codes A and B the spinner shows All, A, B, and picking position 2 stores B's
                // code.
                halalStatusFilter = pos > 0 ? codes.get(pos).getCode() : "";
            }
            @Override public void onNothingSelected(AdapterView< ? > adapterView) { }
        });
    }

    private void onBackClicked(View view) { finish(); }

    // Inserts a leading placeholder entry into the codes when a label is given
    private List<String> buildDisplayNames(List< Code > codes, String str) {
        if (str != null) {
            codes.add(0, new Code.Builder().setId(0L).setCode("0").setName(str).build());
        }
        List< String > output = new ArrayList<>();
        for (Code code: codes) {
            output.add(code.getName());
        }
        return output;
    }

    /**
     * Same pattern as setupHalalStatusSpinner, for the category codes shown in stateSpinner.
     */
    private void setupCategorySpinner(List< Code > codes, Spinner spinner) {
        ArrayAdapter< String > arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview
                , buildDisplayNames(codes, "All"));
        arrayAdapter.setDropDownViewResource(R.layout.spinner_textview);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int pos, long rId) {
                category = pos > 0 ? codes.get(pos).getCode() : "";
            }
            @Override public void onNothingSelected(AdapterView< ? > adapterView) { }
        });
    }

    /**
     * Same pattern again, for the source type codes shown in industrySpinner.
     */
    private void setupSourceTypeSpinner(List< Code > codes, Spinner spinner) {
        ArrayAdapter< String > arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview
                , buildDisplayNames(codes, "All"));
        arrayAdapter.setDropDownViewResource(R.layout.spinner_textview);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int pos, long rId) {
                sourceTypeFilter = pos > 0 ? codes.get(pos).getCode() : "";
            }
            @Override public void onNothingSelected(AdapterView< ? > adapterView) { }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ENumberActivity.class));
    }

    @Override
    public void showLoading() { showProgress(); }

    @Override
    public void showENumbers(ENumberResponse response) {
        hideProgress();
        // The list is filled only when the response has no error flag, but the three filter
        // lookups are requested either way. The spinners are therefore loaded only after this
        // first response arrives.
        if (!response.getError()) {
            adapter.setItems(response.getData());
        }
        presenter.loadHalalStatus();
        presenter.loadCategories();
        presenter.loadSourceType();
    }

    @Override
    public void showHalalStatus(HalalStatusResponse response) {
        if (!response.getError()) {
            // Halal status codes fill typeSpinner; when the response has an error flag, the
            // spinner is left as it was.
            setupHalalStatusSpinner(response.getData(), binding.typeSpinner);
        }
    }

    @Override
    public void showCategories(ListCategoryResponse response) {
        if (!response.getError()) {
            setupCategorySpinner(response.getData(), binding.stateSpinner);
        }
    }

    @Override
    public void showSearchResults(SearchResponse response) {
        hideProgress();
        if (!response.getError()) {
            // Opens the result screen only when the nested data list has entries. An empty or null
            // list shows a No result found alert, while a null outer data or an error flag shows
            // nothing.
            if (response.getData() != null) {
                if (response.getData().getData() != null && !response.getData().getData().isEmpty()) {
                    ENumberSearchActivity.start(this, response.getData().getData());
                } else {
                    DialogUtils.showAlert("Alert", "No result found", this);
                    hideKeyboard();
                }
            }
        }
    }

    @Override
    public void showSourceTypes(SourceTypeResponse response) {
        if (!response.getError()) {
            setupSourceTypeSpinner(response.getData(), binding.industrySpinner);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Hides the progress indicator on any failure so it does not stay on screen after a failed
        // load or search.
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error)
                , errorHelper.getErrorMessage(throwable), this);
    }

    @Override
    public void onENumberClick(ENumber number) {
        showDetail(number);
    }

    public void showDetail(ENumber eNumber) {
        // The detail fragment replaces frame_container and goes on the back stack, so Back removes
        // it and returns to the list.
        ENumberDetailFragment fragment = ENumberDetailFragment.newInstance(eNumber);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_number);
        // Injection must come first: presenter is set by it, and attachView and loadENumbers both
        // use it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        slidingLayer = binding.slidingLayer;
        clickHandler = new ENumberSearchActions(this);
        binding.setHandler(clickHandler);
        setupToolbar();
        setupRecyclerView();
        presenter.loadENumbers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_search) {
            // The search menu item toggles the sliding panel, closing it when open and opening it
            // otherwise.
            if (slidingLayer.isOpened()) {
                slidingLayer.closeLayer(true);
            } else {
                slidingLayer.openLayer(true);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handler bound to the layout; each method takes a View so the layout can call it on click.
     */
    public class ENumberSearchActions {
        Context context;
        ENumberSearchActions(Context context) {
            this.context = context;
        }
        public void onSearchClick(View view) {
            // Closes the panel if it is open, then searches. The presenter receives the keyword
            // and current filter fields in the order keyword, category, source type, halal status.
            if (slidingLayer.isOpened()) {
                slidingLayer.closeLayer(true);
            }
            presenter.searchENumbers(binding.keywordEdit.getText().toString()
                    , category, sourceTypeFilter, halalStatusFilter);
            hideKeyboard();
        }
        public void onClearClick(View view) {
            // Resetting each spinner to position 0 selects its All entry, which sets that filter
            // back to an empty string once the selection listener fires.
            binding.keywordEdit.setText(null);
            binding.stateSpinner.setSelection(0);
            binding.industrySpinner.setSelection(0);
            binding.typeSpinner.setSelection(0);
            hideKeyboard();
        }
    }

    @Override
    public void onDestroy() {
        // Passing null detaches this activity from the presenter before the framework teardown
        // runs.
        presenter.attachView(null);
        super.onDestroy();
    }
}
