/*
 * Shows the stored fatwas for one query whose type name mentions "global", and filters them by
 * title as search text arrives. The query comes from the KEY argument and is read from the host
 * activity's database in onViewCreated. When hosted by FatwaActivity, the fragment registers to
 * receive its search text. The loaded list is kept as the base that each search filters.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.fatwa.Fatwa;
import com.taltarix.halal.ui.fatwa.FatwaActivity;
import com.taltarix.halal.ui.fatwa.FatwaAdapter;
import com.taltarix.halal.ui.fatwa.FatwaDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GlobalFatwaFragment extends BaseFragment implements StringListener, FatwaAdapter.OnFatwaClickListener {

	RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	FatwaAdapter adapter;
	List<Fatwa> fatwas;
	RecyclerBaseBinding2 binding;

	/**
	 * KEY is the database query used once the view is created; TYPE is stored in the arguments
	 * only.
	 */
	public static GlobalFatwaFragment newInstance(Integer type, String key) {
		GlobalFatwaFragment fragment = new GlobalFatwaFragment();
		Bundle args = new Bundle();
		args.putInt("TYPE", type);
		args.putString("KEY", key);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Sets up the list and adapter each time it runs, then keeps only fatwas whose type name
	 * contains "global" in any case, so "Global Fatwa" stays and "Malaysia" does not.
	 */
	private void loadFatwas(String query) {
		fatwas = new ArrayList<>();
		recyclerView = binding.recyclerView;
		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setNestedScrollingEnabled(false);
		adapter = new FatwaAdapter(getActivity());
		recyclerView.setAdapter(adapter);
		adapter.setListener(this);
		// getDatabase goes through the host BaseActivity, so the fragment must be attached here.
		for (Fatwa fatwa : getDatabase().getFatwas(query)) {
			if (fatwa.getTypeName().toLowerCase().contains("global")) {
				fatwas.add(fatwa);
			}
		}
		adapter.setFatwas(fatwas);
	}

	/**
	 * Case-insensitive title match; empty text returns every fatwa.
	 */
	private List<Fatwa> filterFatwas(List<Fatwa> fatwas, String text) {
		text = text.toLowerCase();
		List<Fatwa> filteredList = new ArrayList<>();
		for (Fatwa category : fatwas) {
			String name = category.getTitle().toLowerCase();
			if (name.contains(text)) {
				filteredList.add(category);
			}
		}
		return filteredList;
	}

	@Override
	public void onFatwaClick(Fatwa fatwa) {
		FatwaDetailActivity.start(getActivity(), fatwa.getId());
	}

	@Override
	public void accept(String text) {
		// If no arguments were given, loadFatwas never ran, so fatwas and adapter are null and the
		// text is ignored.
		if (fatwas != null && !fatwas.isEmpty()) {
			adapter.setFatwas(filterFatwas(fatwas, text));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_global, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			loadFatwas(bundle.getString("KEY"));
		}
		// The search results screen shows the same pages without a keyword field.
		if (getActivity() instanceof FatwaActivity) {
			((FatwaActivity) getActivity()).setStringListener(this);
		}
	}
}
