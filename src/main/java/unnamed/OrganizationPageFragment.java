/*
 * Shows one Organization as a page. newInstance stores it as Gson JSON under "ORGANIZATION" in the
 * arguments. onCreateView parses it back, binds it with its thumbnail path, and reports it to the
 * listener when the close view is tapped. The listener is a plain field and is not in the
 * arguments, so a recreated fragment has none until setListener is called again.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.certified.Organization;

/**
 * One page of the certified detail pager. The organization travels as Gson JSON in the arguments.
 */
public class OrganizationPageFragment extends BaseFragment {

    public interface OrganizationPageListener {
        void onOrganizationClosed(Organization organization);
    }

    private OrganizationPageListener listener;
    private Organization organization;

    public static OrganizationPageFragment newInstance(Organization organization) {
        OrganizationPageFragment fragment = new OrganizationPageFragment();
        Bundle args = new Bundle();
        // The arguments carry only a JSON string, so the page gets a parsed copy, not the caller's
        // instance.
        args.putString("ORGANIZATION", new Gson().toJson(organization));
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OrganizationPageListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OrganizationBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_organization, container, false);
        if (getArguments() != null) {
            // Parsed again on each view creation; without arguments the field keeps its earlier
            // value, which is null on a fresh instance.
            organization = new Gson().fromJson(getArguments().getString("ORGANIZATION"), Organization.class);
        }
        binding.setOrganization(organization);
        // Skips the image when no organization was passed, since reading its thumbnail path would
        // throw.
        if (organization != null) {
            binding.setImageUrl(organization.getThumbnailPath());
        }
        binding.closeView.setOnClickListener(view -> {
            // Read at tap time; with no listener set, the tap does nothing.
            if (listener != null) {
                listener.onOrganizationClosed(organization);
            }
        });
        return binding.getRoot();
    }
}
