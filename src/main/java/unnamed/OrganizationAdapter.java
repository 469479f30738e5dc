/*
 * RecyclerView adapter that shows Organization items as data-bound item_certified cards.
 * setOrganizations copies the list and redraws every row. onBindViewHolder binds each organization
 * and its thumbnail path and wires the card's tap to the current listener. The adapter reports
 * zero items until a list is set.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.certified.Organization;

import java.util.ArrayList;
import java.util.List;

/**
 * Certified-body cards; a tap on a card reports its organization.
 */
public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder> {

    public interface OnOrganizationClickListener {
        void onOrganizationClick(Organization organization);
    }

    private final Context context;
    private List<Organization> organizations;
    private OnOrganizationClickListener listener;

    public OrganizationAdapter(Context context) {
        this.context = context;
    }

    public void setOnOrganizationClickListener(OnOrganizationClickListener listener) {
        this.listener = listener;
    }

    public void setOrganizations(List<Organization> organizations) {
        // Copying means later changes to the caller's list have no effect until the next call; a
        // null argument throws.
        this.organizations = new ArrayList<>(organizations);
        // Redraws every row; no comparison with the previous list is made.
        notifyDataSetChanged();
    }

    @Override
    public OrganizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor, not the parent's.
        AbstractOrganizationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_certified, parent, false);
        return new OrganizationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrganizationViewHolder holder, int position) {
        final Organization organization = organizations.get(position);
        holder.binding.setOrganization(organization);
        holder.binding.setImageUrl(organization.getThumbnailPath());
        // A new listener is set on every bind, so a recycled card reports the organization now at
        // its position.
        holder.binding.cardView.setOnClickListener(view -> {
            // The listener is read at tap time, so one set after binding still works; with none
            // set, the tap does nothing.
            if (listener != null) {
                listener.onOrganizationClick(organization);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setOrganizations is first called.
        return organizations == null ? 0 : organizations.size();
    }

    static class OrganizationViewHolder extends RecyclerView.ViewHolder {
        private final AbstractOrganizationBinding binding;

        OrganizationViewHolder(AbstractOrganizationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
