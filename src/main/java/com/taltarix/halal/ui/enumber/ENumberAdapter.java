/*
 * Binds a list of ENumber items to cards and reports a tapped card's ENumber to one
 * OnENumberClickListener. setItems replaces the data, and onCreateViewHolder inflates
 * item_e_number into an ENumberViewHolder. bindItem sets the binding's ENumber and colors the
 * status name by halal status code. ENumberActivity and ENumberSearchActivity both use it.
 */
package com.taltarix.halal.ui.enumber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.enumber.ENumber;

import java.util.ArrayList;
import java.util.List;

import unnamed.ENumberItemBinding;

public class ENumberAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems runs; until then getItemCount reports zero rows.
     */
    private List< ENumber > items;

    private LayoutInflater inflater;

    private ENumberAdapter.OnENumberClickListener listener;

    private Context context;

    public ENumberAdapter(Context context) {
        this.context = context;
    }

    private void notifyListener(ENumber eNumber, View view) {
        if (listener != null) {
            listener.onENumberClick(eNumber);
        }
    }

    public void setItems(List< ENumber > eNumbers) {
        // A copy is kept so later changes to the caller's list do not alter the rows.
        items = new ArrayList<>(eNumbers);
        notifyDataSetChanged();
    }

    public void setListener(ENumberAdapter.OnENumberClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(final ENumberAdapter.ENumberViewHolder holder,@SuppressLint("RecyclerView") int position) {
        final ENumber eNumber = items.get(position);
        holder.binding.setENumber(eNumber);
        int color;
        // Status 02 uses color_status_2 and 03 uses color_status_3. Any other code, such as 01,
        // falls to color_status_1. The color is set on every bind so a recycled row never keeps an
        // earlier row's color.
        switch (eNumber.getHalalStatus()) {
            case "02":
                color = context.getResources().getColor(R.color.color_status_2);
                break;
            case "03":
                color = context.getResources().getColor(R.color.color_status_3);
                break;
            default:
                color = context.getResources().getColor(R.color.color_status_1);
        }
        holder.binding.halalStatusName.setTextColor(color);
        // Set on each bind so a recycled card reports the ENumber it now shows.
        holder.binding.cardView.setOnClickListener(view -> notifyListener(eNumber, view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem((ENumberAdapter.ENumberViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return createENumberViewHolder(group, i);
    }

    @Override
    public int getItemCount() { return items == null ? 0 : items.size(); }

    public ENumberAdapter.ENumberViewHolder createENumberViewHolder(ViewGroup viewGroup, int viewType) {
        if (inflater == null) {
            // Created once from the first parent's context and reused.
            inflater = LayoutInflater.from(viewGroup.getContext ());
        }
        ENumberItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_e_number
                , viewGroup, false);
        return new ENumberAdapter.ENumberViewHolder(binding);
    }

    class ENumberViewHolder extends RecyclerView.ViewHolder {
        private final ENumberItemBinding binding;
        ENumberViewHolder(ENumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnENumberClickListener {
        void onENumberClick(ENumber eNumber);
    }
}
