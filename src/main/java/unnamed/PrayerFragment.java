/*
 * Countries tab of the certified screen. In onCreate it is injected and attaches itself to
 * PrayerFragmentPresenter. In onViewCreated it builds the CountryAdapter, starts the country load
 * and registers with CertifiedActivity to receive search text. A successful response fills both
 * the adapter and the full copy in countries, which accept filters from; a tap on a country goes
 * to CertifiedActivity.onItemSelected. onDestroy detaches the view, which also clears the
 * presenter's subscriptions.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.certified.CountriesResponse;
import com.taltarix.halal.client.model.certified.Country;
import com.taltarix.halal.ui.certified.CertifiedActivity;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The countries tab of CertifiedActivity (the name is the one the injector uses). Lists the
 * countries, narrows them by the search text and opens a country's bodies on a tap.
 */
public class PrayerFragment extends BaseFragment implements StringCallback, PrayerFragmentPresenter.CountriesView {

    /**
     * Set by PrayerFragmentMembersInjector during the inject call in onCreate.
     */
    PrayerFragmentPresenter presenter;

    AutofitRecyclerBaseBinding binding;

    CountryAdapter adapter;

    /**
     * Unfiltered copy of the last successful response; the adapter may be showing a filtered
     * subset of it.
     */
    List<Country> countries;

    /**
     * Stores type under "TYPE" in the arguments; a null type throws when unboxed for putInt.
     */
    public static PrayerFragment newInstance(Integer type) {
        PrayerFragment fragment = new PrayerFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty, so the start of a load shows nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showCountries(CountriesResponse response) {
        // A response flagged as an error changes nothing, so the list keeps what it was showing.
        if (!response.getError()) {
            adapter.setCountries(response.getData());
            // Kept separately so each filter starts from the full list, not from an earlier filter
            // result.
            countries = new ArrayList<>(response.getData());
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the ErrorHelper text in an alert titled with label_error.
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), getActivity());
    }

    /**
     * Keeps the countries whose name contains the lowercased text; empty text keeps all.
     */
    @Override
    public void accept(String text) {
        // Before the first successful load, or when that load gave no countries, the text is
        // ignored.
        if (countries != null && !countries.isEmpty()) {
            // For example, "MAL" becomes "mal", which keeps a country whose name contains "mal";
            // an empty query keeps every country; a null text would throw here.
            String query = text.toLowerCase();
            List<Country> filtered = new ArrayList<>();
            for (Country country : countries) {
                if (country.getCountryDesc().toLowerCase().contains(query)) {
                    filtered.add(country);
                }
            }
            // The adapter copies this list, so filtering never changes countries.
            adapter.setCountries(filtered);
        }
    }

    /**
     * Assumes the host is CertifiedActivity; requireNonNull throws if the fragment is no longer
     * attached to an activity.
     */
    private void onCountryClick(Country country) {
        ((CertifiedActivity) Objects.requireNonNull(getActivity())).onItemSelected(country);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, which uses the presenter field.
        getActivityComponent().inject(this);
        // The view stays attached from onCreate to onDestroy, not only while the fragment's view
        // exists.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        // The adapter is created before loadCountries so that showCountries finds it in place.
        adapter = new CountryAdapter(this::onCountryClick);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        presenter.loadCountries();
        ((CertifiedActivity) Objects.requireNonNull(getActivity())).setCountryListener(this);
    }

    /**
     * Tap callback of CountryAdapter; the fragment supplies onCountryClick as a method reference.
     */
    interface OnCountryClickListener {
        void onCountryClick(Country country);
    }

    /**
     * Country cards bound through item_country; it copies each list it is given and shows zero
     * rows until setCountries is first called.
     */
    static class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
        private final OnCountryClickListener listener;
        private List<Country> items;

        CountryAdapter(OnCountryClickListener listener) {
            this.listener = listener;
        }

        void setCountries(List<Country> countries) {
            // The copy keeps the adapter independent of the list passed in; a null list throws.
            items = new ArrayList<>(countries);
            notifyDataSetChanged();
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent's context.
            AbstractCountryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_country, parent, false);
            return new CountryViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            final Country country = items.get(position);
            holder.binding.setCountry(country);
            holder.binding.setImageUrl(country.getThumbnailPath());
            // Set on every bind, so a recycled card reports its current country; the listener is
            // called without a null check, so the adapter must be built with one.
            holder.binding.cardView.setOnClickListener(view -> listener.onCountryClick(country));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        static class CountryViewHolder extends RecyclerView.ViewHolder {
            private final AbstractCountryBinding binding;

            CountryViewHolder(AbstractCountryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaching clears the presenter's subscriptions, so a load still in flight is disposed
        // before the fragment goes away.
        presenter.attachView(null);
        super.onDestroy();
    }
}
