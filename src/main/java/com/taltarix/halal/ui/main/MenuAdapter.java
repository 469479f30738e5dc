/*
 * Adapter for the home grid. It keeps its own copy of the Home list, inflates item_menu through
 * data binding for each cell and forwards card taps to a single listener. setItems replaces the
 * whole list and redraws every cell. getItems hands back the current list so a caller can change
 * tiles and set them again.
 */
package com.taltarix.halal.ui.main;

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

import unnamed.HomeBaseBinding;

public class MenuAdapter extends RecyclerView.Adapter {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(Home item);
    }

    private Context context;
    private List<Home> items;
    private LayoutInflater inflater;
    private OnMenuItemClickListener listener;

    public MenuAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(Home item, View view) {
        if (listener != null)
            listener.onMenuItemClick(item);
    }


    /**
     * Returns the adapter's own list, not a copy; before the first setItems it returns a new empty
     * list instead.
     */
    public List<Home> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter;
     * passing null throws from the ArrayList constructor.
     */
    public void setItems(List<Home> items) {

        this.items = new ArrayList<>(items);

        notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }



    /**
     * Reads items by position, relying on the same list that getItemCount reported. For example,
     * tile 9 with count 0 hides the badge, and with count 4 shows it. The click lambda captures
     * this item rather than the position.
     */
    public void bindMenuItem(MenuViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Home item = items.get(position);
        holder.binding.setHome(item);
        // Only the news (2) and event (9) tiles show a non-zero count badge
        holder.binding.countCardView.setVisibility(
                (item.getId() == 2 && item.getCount() != 0 )
                    || (item.getId() == 9 && item.getCount() != 0)
                    ? View.VISIBLE : View.GONE);
        holder.binding.cardView.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindMenuItem((MenuViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMenuViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * The inflater is created once from the first parent's context and reused; viewType is ignored
     * because every cell uses item_menu.
     */
    public MenuViewHolder createMenuViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        final HomeBaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_menu, parent, false);
        return new MenuViewHolder(binding);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        private final HomeBaseBinding binding;

        MenuViewHolder(HomeBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
