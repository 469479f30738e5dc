/*
 * RecyclerView adapter that shows About items through a data-bound card layout and forwards card
 * taps to a listener. setItems copies the list and refreshes the whole view. onCreateViewHolder
 * inflates item_about into an AboutViewHolder, and onBindViewHolder binds the item at a position
 * and sets the card's click handler. Clicks reach OnAboutItemClickListener only if one has been
 * set.
 */
package com.taltarix.halal.ui.about;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.About;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractAboutBinding2;

public class AboutAdapter extends RecyclerView.Adapter {

    private List<About> items;
    private OnAboutItemClickListener listener;
    private LayoutInflater inflater;
    private Context context;

    public AboutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView calls this only to create a holder; binding a position happens later in
        // bindItem.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem((AboutViewHolder) holder, position);
    }

    /**
     * Taps made before a listener is set, or after it is set to null, are dropped.
     */
    private void notifyItemClicked(About about, View view) {
        if (listener != null) {
            listener.onItemClick(about);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems is first called, so RecyclerView can query an empty adapter
        // safely.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<About> items) {
        // Copying means later changes to the caller's list do not alter what is shown until
        // setItems is called again.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnAboutItemClickListener listener) {
        this.listener = listener;
    }

    public AboutViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the parent's context and reused for every later
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // attachToParent is false because RecyclerView adds the row view itself.
        AbstractAboutBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_about, parent, false);

        return new AboutViewHolder(binding);
    }

    public void bindItem(AboutViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final About item = items.get(position);
        holder.binding.setAbout(item);
        // Each bind installs a new click listener that captures this position's item, so recycled
        // cards report their current item.
        holder.binding.cardView.setOnClickListener(view -> notifyItemClicked(item, view));
    }

    class AboutViewHolder extends RecyclerView.ViewHolder {
        private final AbstractAboutBinding2 binding;

        AboutViewHolder(AbstractAboutBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAboutItemClickListener {
        void onItemClick(About about);
    }
}
