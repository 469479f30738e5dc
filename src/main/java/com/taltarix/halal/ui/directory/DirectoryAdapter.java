/*
 * Binds each Directory to an item_directory card through data binding and passes card taps to a
 * DirectorySelectListener. setItems copies the list and redraws every row; until it is first
 * called the adapter reports zero items. The overridden RecyclerView callbacks delegate to
 * bindHolder and createHolder, which work with the inner DirectoryViewHolder.
 */
package com.taltarix.halal.ui.directory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.directory.Directory;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractDirectoryBinding;
import unnamed.DirectorySelectListener;

public class DirectoryAdapter extends RecyclerView.Adapter {
    private DirectorySelectListener listener;
    private List<Directory> items;
    private Context context;
    private LayoutInflater inflater;

    public DirectoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Taps that happen before setListener is called are dropped.
     */
    private void onItemClick(Directory directory, View view) {
        if (listener != null) {
            listener.onDirectorySelected(directory);
        }
    }

    public void setItems(List<Directory> items) {
        // The copy means later changes to the caller's list do not reach the adapter until
        // setItems is called again.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setListener(DirectorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * The item is captured for the click listener, which is replaced on each bind, so a recycled
     * card reports the Directory it currently shows.
     */
    public void bindHolder(DirectoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Directory item = items.get(position);
        holder.binding.setDirectory(item);
        holder.binding.cardView.setOnClickListener(view -> onItemClick(item, view));
    }

    public DirectoryViewHolder createHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AbstractDirectoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_directory, parent, false);
        return new DirectoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever returns DirectoryViewHolder.
        bindHolder((DirectoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public int getItemCount() {
        // Zero while no items have been set.
        return items == null? 0 : items.size();
    }

    class DirectoryViewHolder extends RecyclerView.ViewHolder  {
        private final AbstractDirectoryBinding binding;

        DirectoryViewHolder(AbstractDirectoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
