/*
 * Lists certified organizations in a recycler view and narrows the list with search text. onCreate
 * injects the presenter and attaches this fragment to it. onViewCreated sets up the adapter, asks
 * the presenter to load, and registers as the host CertifiedActivity's text listener. A successful
 * response fills the adapter and keeps a full copy that each later search filters afresh.
 * Detaching in onDestroy lets the presenter drop pending work.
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
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;
import com.taltarix.halal.client.model.certified.Organization;
import com.taltarix.halal.ui.certified.CertifiedActivity;
import com.taltarix.halal.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CertifiedBodyFragment extends BaseFragment implements OrganizationAdapter.OnOrganizationClickListener, OrganizationsView, StringAction {

	OrganizationsPresenter presenter;

	RecyclerView recyclerView;

	List<Organization> organizations;

	OrganizationAdapter adapter;

	AutofitRecyclerViewBinding binding;

	private void initRecyclerView() {
		adapter = new OrganizationAdapter(getActivity());
		adapter.setOnOrganizationClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Case-insensitive substring match on name, address, country name or description; an
	 * organization is kept if any one contains the text. Empty text keeps every item, and "mal"
	 * keeps one whose country is "Malaysia".
	 */
	private List<Organization> filterOrganizations(List<Organization> organizations, String text) {
		text = text.toLowerCase();
		List<Organization> filteredList = new ArrayList<>();
		for (Organization category : organizations) {
			String name = category.getName().toLowerCase();
			String address = category.getAddress().toLowerCase();
			String country = category.getCountryName().toLowerCase();
			String type = category.getDescription().toLowerCase();
			if (name.contains(text) | address.contains(text) | country.contains(text) | type.contains(text)) {
				filteredList.add(category);
			}
		}
		return filteredList;
	}

	public static CertifiedBodyFragment newInstance(Integer type) {
		CertifiedBodyFragment fragment = new CertifiedBodyFragment();
		Bundle args = new Bundle();
		args.putInt("TYPE", type);
		// TYPE carries the caller's number; BODY is put as null.
		args.putParcelable("BODY", null);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setMenuVisibility(boolean visible) {
		super.setMenuVisibility(visible);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void showOrganizations(OrganizationsResponse data) {
		// When the response flags an error, both the adapter and the saved copy are left
		// unchanged.
		if (!data.getError()) {
			adapter.setOrganizations(data.getData());
			// A copy, so filtering always starts from the full list rather than from what the
			// adapter currently shows.
			organizations = new ArrayList<>(data.getData());
		}
	}

	@Override
	public void accept(String text) {
		// Search text that arrives before any organizations have loaded is ignored.
		if (organizations != null && !organizations.isEmpty()) {
			adapter.setOrganizations(filterOrganizations(organizations, text));
		}
	}

	@Override
	public void onOrganizationClick(Organization program) {
		((CertifiedActivity) Objects.requireNonNull(getActivity())).onItemSelected(program);
	}

	@Override
	public void showError(Throwable throwable) {
		DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), getActivity());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before attachView, because the presenter field is assigned by it.
		getActivityComponent().inject(this);
		presenter.attachView(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certified_body, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = binding.recyclerView;
		// The adapter is created before loading starts, so showOrganizations has something to
		// fill.
		initRecyclerView();
		presenter.loadOrganizations();
		((CertifiedActivity) Objects.requireNonNull(getActivity())).setOrganizationListener(this);
	}

	@Override
	public void onDestroy() {
		presenter.attachView(null);
		super.onDestroy();
	}
}
