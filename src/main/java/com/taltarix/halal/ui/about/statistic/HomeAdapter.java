/*
 * Shows a list of Home items as cards. setHomes takes a copy of the list and triggers a full
 * redraw, and each row is inflated from one layout through data binding. Binding a row attaches
 * its item and a click handler on its card. Clicks reach the OnHomeClickListener given to
 * setListener, if there is one.
 */
package com.taltarix.halal.ui.about.statistic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Home;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeInfoBaseBinding;

public class HomeAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setHomes runs; getItemCount reports 0 meanwhile, so nothing is bound.
     */
    private List<Home> homes;
    private OnHomeClickListener listener;

    public HomeAdapter(Context context) {
        this.context = context;
    }

    public interface OnHomeClickListener {
        void onHomeClick(Home home);
    }

    class HomeViewHolder extends RecyclerView.ViewHolder {
        private final HomeInfoBaseBinding binding;

        HomeViewHolder(HomeInfoBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Clicks that arrive before setListener, or after it is given null, are dropped.
     */
    private void notifyItemClick(Home home, View view) {
        if (listener != null) {
            listener.onHomeClick(home);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The inflater is created on first use from the parent's context and then reused. viewType is
     * ignored because every row uses the same layout.
     */
    public HomeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        HomeInfoBaseBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_statistic, parent, false);
        return new HomeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only returns HomeViewHolder.
        bindViewHolder((HomeViewHolder) holder, position);
    }

    public void bindViewHolder(HomeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Home home = homes.get(position);
        holder.binding.setHomeInfo(home);
        // The lambda captures the item bound at this position, and a rebind replaces the listener,
        // so a recycled card reports its current item.
        holder.binding.cardView.setOnClickListener(v -> notifyItemClick(home, v));
    }

    @Override
    public int getItemCount() {
        return homes == null ? 0 : homes.size();
    }

    public void setHomes(List<Home> homes) {
        // Because the list is copied, later changes to the caller's list are not seen until
        // setHomes is called again.
        this.homes = new ArrayList<>(homes);
        notifyDataSetChanged();
    }

    public void setListener(OnHomeClickListener listener) {
        this.listener = listener;
    }
}
