/*
 * Adapter for the news list. It keeps its own copy of the News list, inflates item_news through
 * data binding, binds each item to its row and forwards card taps to a single listener. setItems
 * replaces the list and redraws every row.
 */
package com.taltarix.halal.ui.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.news.News;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsBaseBinding;

public class NewsAdapter extends RecyclerView.Adapter {

    public interface OnNewsClickListener {
        void onNewsClick(News item);
    }

    private Context context;
    private List<News> items;
    private LayoutInflater inflater;
    private OnNewsClickListener listener;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(News item, View view) {
        if (listener != null)
            listener.onNewsClick(item);
    }

    /**
     * Copies the list, so later changes to the caller's list do not show here; passing null throws
     * from the ArrayList constructor.
     */
    public void setItems(List<News> items) {

        this.items = new ArrayList<>(items);

        notifyDataSetChanged();
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        this.listener = listener;
    }



    /**
     * Reads items by position and binds the whole News object to the row layout. The click lambda
     * captures this item, so a tap reports the object that was bound, not the position.
     */
    public void bindNewsItem(NewsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final News item = items.get(position);
        holder.binding.setNews(item);
        holder.binding.cardView.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindNewsItem((NewsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNewsViewHolder(parent, viewType);
    }

    /**
     * Zero until setItems is first called, so no row is bound before then.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Creates the inflater once from the first parent's context and reuses it; viewType is ignored
     * because every row uses item_news.
     */
    public NewsViewHolder createNewsViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        final NewsBaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_news, parent, false);
        return new NewsViewHolder(binding);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        private final NewsBaseBinding binding;

        NewsViewHolder(NewsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
