/*
 * Feeds statistics into item_halal_statistic cards through data binding and forwards card taps to
 * an OnStatisticClickListener. setStatistics copies the list and refreshes the view. The
 * overridden create and bind callbacks delegate to typed helpers that work on StatisticViewHolder.
 */
package com.taltarix.halal.ui.about.statistic.halal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Statistic;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatisticItemBinding;

public class StatisticAdapter extends RecyclerView.Adapter {

    /**
     * Optional; taps are dropped while no listener is set.
     */
    private OnStatisticClickListener listener;
    private Context context;
    private List<Statistic> statistics;
    private LayoutInflater inflater;

    public StatisticAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(Statistic statistic, View view) {
        if (listener != null) {
            listener.onStatisticClick(statistic);
        }
    }

    public void setStatistics(List<Statistic> statistics) {
        // A copy is stored, so later changes to the caller's list do not alter what the adapter
        // shows without a notify.
        this.statistics = new ArrayList<>(statistics);
        notifyDataSetChanged();
    }

    public void setListener(OnStatisticClickListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(final StatisticViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Statistic statistic = statistics.get(position);

        holder.binding.setStatistic(statistic);
        // The click handler is set again on every bind, so a recycled card reports the statistic
        // at its current position and not the one it showed before.
        holder.binding.cardView.setOnClickListener(view -> onItemClick(statistic, view));
    }

    public StatisticAdapter.StatisticViewHolder createStatisticViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused for every
        // later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        StatisticItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_halal_statistic, parent, false);
        return new StatisticViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setStatistics has been called.
        return statistics == null ? 0 : statistics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever returns StatisticViewHolder.
        bindViewHolder((StatisticViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStatisticViewHolder(parent, viewType);
    }

    class StatisticViewHolder extends RecyclerView.ViewHolder {
        private final StatisticItemBinding binding;

        StatisticViewHolder(StatisticItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public interface OnStatisticClickListener {
        void onStatisticClick(Statistic selectedStatistic);
    }
}
