/*
 * Shows a list of Fatwa items in a RecyclerView, one data-bound item_fatwa card each, and reports
 * card taps to an OnFatwaClickListener. setFatwas replaces the data and redraws the list.
 * onCreateViewHolder inflates a FatwaViewHolder through a cached LayoutInflater. onBindViewHolder
 * hands the holder to bindFatwa, which binds the fatwa at that position and wires the card's click
 * to notifyFatwaClicked.
 */
package com.taltarix.halal.ui.fatwa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.fatwa.Fatwa;

import java.util.ArrayList;
import java.util.List;

import unnamed.FatwaItemBinding;

public class FatwaAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Fatwa> fatwas;
    private OnFatwaClickListener listener;
    private LayoutInflater inflater;



    public FatwaAdapter(Context context) {
        this.context = context;
    }


    /**
     * Does nothing when no listener has been set; the tapped view is accepted but not passed on.
     */
    private void notifyFatwaClicked(Fatwa fatwa, View view) {
        if (listener != null) {


            listener.onFatwaClick(fatwa);
        }
    }

    public void setFatwas(List<Fatwa> newFatwas) {
        // Copies into a new list, so later changes to the caller's list don't alter what the
        // adapter shows until setFatwas is called again.
        fatwas = new ArrayList<>(newFatwas);
        notifyDataSetChanged();
    }

    public void setListener(final OnFatwaClickListener listener) {
        this.listener = listener;
    }


    public void bindFatwa(FatwaViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Fatwa fatwa = fatwas.get(position);
        holder.binding.setFatwa(fatwa);
        // The click listener is replaced on every bind, so a recycled holder's card reports the
        // fatwa of its new position, not the one it first showed.
        holder.binding.cardView.setOnClickListener(view -> notifyFatwaClicked(fatwa, view));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever returns a FatwaViewHolder.
        FatwaViewHolder fatwaViewHolder = (FatwaViewHolder) holder;
        bindFatwa(fatwaViewHolder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createFatwaViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        // Reports zero until setFatwas is first called, so the adapter can be attached before any
        // data arrives.
        return fatwas == null ? 0 : fatwas.size();
    }

    public FatwaViewHolder createFatwaViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // attachToParent is false because RecyclerView adds the item view itself.
        FatwaItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fatwa, parent, false);
        return new FatwaViewHolder(binding);
    }


    class FatwaViewHolder  extends RecyclerView.ViewHolder{

        private final FatwaItemBinding binding;
        FatwaViewHolder(final FatwaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnFatwaClickListener {

        void onFatwaClick(final Fatwa fatwa);
    }
}
