/*
 * Lets the user type a keyword, optionally narrow it by state and by industry size, run a
 * directory search and browse the matching results. onCreate binds the layout, attaches itself to
 * the presenter and asks it for the company and state lists. Each list that arrives without an
 * error flag fills a spinner, whose listener writes a code into state or companyCode. Tapping
 * search reaches submitSearch through the data-bound handler, which checks the keyword and calls
 * the presenter. Results fill the adapter, and a result click opens DirectoryActivity.
 */
package com.taltarix.halal.ui.directory.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.directory.CompaniesResponse;
import com.taltarix.halal.client.entity.response.directory.DirectoryResultResponse;
import com.taltarix.halal.client.entity.response.directory.StatesResponse;
import com.taltarix.halal.client.model.directory.Company;
import com.taltarix.halal.client.model.directory.Result;
import com.taltarix.halal.client.model.directory.State;
import com.taltarix.halal.ui.directory.DirectoryActivity;
import com.taltarix.halal.ui.directory.result.DirectoryResultAdapter;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DirectoryFilterBinding;

public class DirectoryFilterActivity extends BaseActivity implements DirectoryFilterView, DirectoryResultAdapter.OnResultClickListener {

    DirectoryFilterBinding binding;
    RecyclerView recyclerView;
    SearchClickHandler clickHandler;

    LinearLayoutManager layoutManager;
    DirectoryFilterPresenter presenter;
    DirectoryResultAdapter resultAdapter;

    /**
     * state and companyCode follow the spinners live and stay null until a spinner reports a
     * selection. The searched fields copy them only when a search is sent, so changing a spinner
     * afterwards does not change what a result click passes on.
     */
    String searchText, state, companyCode, searchedState, searchedCompanyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_directory_filter);
        // Injection fills presenter, so it must run before attachView and every presenter call
        // below.
        getActivityComponent().inject(this);
        // Attached before the loads start so their callbacks reach this activity instead of being
        // dropped by the presenter's null-view check.
        presenter.attachView(this);

        clickHandler = new SearchClickHandler(this);
        // The layout reaches submitSearch only through this handler's onSearchClick.
        binding.setHandler(clickHandler);

        setupToolbar();
        setupRecyclerView();

        // Both lists load in parallel and each callback calls hideProgress, but neither load calls
        // showLoading; only a search does.
        presenter.loadCompanies();
        presenter.loadStates();
    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_directory));
            actionBar.setElevation(4);
            toolbar.setTitleTextColor(Color.WHITE);
            // The up arrow simply finishes this activity.
            toolbar.setNavigationOnClickListener(this::onNavigateUp);
        }
    }

    private void setupRecyclerView() {
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        resultAdapter = new DirectoryResultAdapter(this);
        recyclerView.setAdapter(resultAdapter);
        // Clicks on result rows come back to onResultClick.
        resultAdapter.setListener(this);
    }

    private void submitSearch() {
        hideKeyboard();
        // Clears an error left by an earlier empty submission before checking again.
        binding.keywordEdit.setError(null);
        String keyword = binding.keywordEdit.getText().toString();
        View focusView = null;
        boolean isError = false;
        // Only an empty field fails; a keyword made of spaces passes and is sent as typed.
        if (TextUtils.isEmpty(keyword)) {
            binding.keywordEdit.setError(getString(R.string.label_required));
            focusView = binding.keywordEdit;
            isError = true;
        }
        // On failure nothing is sent and the saved search is kept, e.g. submitting an empty field
        // after searching rice leaves searchText as rice.
        if (isError) {
            focusView.requestFocus();
        } else {
            // Kept because the results title and onResultClick read the search as it was sent.
            searchText = keyword;
            searchedState = state;
            searchedCompanyCode = companyCode;
            // The filters may be null, empty or a code taken from the spinner lists, and are sent
            // as they are.
            presenter.search(searchText, state, companyCode);
        }
    }

    // Inserts an "All" entry at position 0 of the given list, so spinner positions match list indices
    private List<String> buildStateNames(List<State> stateList) {
        // The list passed in is changed in place, which is what lets the spinner listener index it
        // directly. The placeholder code "0" is never sent, because position 0 maps to an empty
        // filter.
        stateList.add(0, new State.Builder().setCode("0").setLongName("").setName("All").build());
        List<String> names = new ArrayList<>();
        for (State state : stateList) {
            names.add(state.getName());
        }
        return names;
    }

    // Inserts an "Any Industry Size" entry at position 0 of the given list, so spinner positions match list indices
    private List<String> buildCompanyNames(List<Company> companyList) {
        // Same in-place insertion as for states, so the company listener can index companies by
        // spinner position.
        companyList.add(0, new Company.Builder().setCode("0").setName("Any Industry Size").build());
        List<String> names = new ArrayList<>();
        for (Company company : companyList) {
            names.add(company.getName());
        }
        return names;
    }

    private void setupStateSpinner(List<State> states, Spinner spinner) {
        // For a response of [A, B], buildStateNames turns states into [All, A, B] and the spinner
        // shows those three names, so picking position 2 stores B's code.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview, buildStateNames(states));
        adapter.setDropDownViewResource(R.layout.spinner_textview);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry and clears the filter
                if (position > 0) {
                    state = states.get(position).getCode();
                } else {
                    state = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void setupCompanySpinner(List<Company> companies, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_main_textview, buildCompanyNames(companies));
        adapter.setDropDownViewResource(R.layout.spinner_textview);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry and clears the filter
                if (position > 0) {
                    companyCode = companies.get(position).getCode();
                } else {
                    companyCode = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Starts the screen with no extras; all filter data is fetched once it opens.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DirectoryFilterActivity.class);
        activity.startActivity(intent);
    }

    private void onNavigateUp(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void onCompaniesLoaded(CompaniesResponse response) {
        // Progress is hidden even when the response carries an error flag; in that case the
        // spinner is left as it was and companyCode is not set by it.
        hideProgress();
        if (!response.getError()) {
            setupCompanySpinner(response.getData(), binding.industrySpinner);
        }
    }


    @Override
    public void onSearchResultLoaded(DirectoryResultResponse response) {
        hideProgress();
        // Uses the keyword of the last sent search, so a search for halal shows the title "halal"
        // in quotes.
        String title = "\"" + searchText + "\"";
        binding.keywordText.setText(title);
        resultAdapter.setItems(response.getData());
        // Nothing here hides the result area again, so it stays visible for later searches.
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatesLoaded(StatesResponse response) {
        hideProgress();
        if (!response.getError()) {
            setupStateSpinner(response.getData(), binding.stateSpinner);
        }
    }

    @Override
    public void onResultClick(Result result) {
        // Only results with a positive value open the directory, with the filters the search used.
        if (result.getValue() > 0) {
            // Passes the snapshot taken at search time rather than the live spinner values.
            DirectoryActivity.start(this, result, searchText, searchedState, searchedCompanyCode);
        }
    }

    @Override
    public void showError(Throwable t) {
        hideProgress();
        // errorHelper, inherited from BaseActivity, turns the throwable into the dialog text.
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(t), this);
    }

    /**
     * An inner class so that onSearchClick can call the activity's private submitSearch.
     */
    public class SearchClickHandler {

        Context context;

        SearchClickHandler(Context context) {
            this.context = context;
        }

        public void onSearchClick(View view) {
            submitSearch();
        }
    }

    @Override
    public void onDestroy() {
        // Detaching clears the presenter's pending subscriptions, so in-flight requests no longer
        // reach this activity; it runs before super.onDestroy.
        presenter.attachView(null);
        super.onDestroy();
    }
}
