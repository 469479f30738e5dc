/*
 * Displays events as data-bound cards in a RecyclerView and reports a tapped card's event to an
 * optional listener. setEvents replaces the whole list with a copy and refreshes every row.
 * onCreateViewHolder inflates item_event through a cached inflater, and onBindViewHolder binds the
 * event at that position and attaches the click handler.
 */
package com.taltarix.halal.ui.event;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.event.Event;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventItemBinding;

public class EventAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Event> events;
    private OnEventClickListener clickListener;

    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private LayoutInflater layoutInflater;

    class EventViewHolder extends RecyclerView.ViewHolder {
        private final EventItemBinding binding;

        EventViewHolder(EventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnEventClickListener {
        void onEventClick(Event event);
    }

    public EventAdapter(Context context) {
        this.context = context;
        events = new ArrayList<>();
    }

    /**
     * Taps that arrive before a listener is set are ignored.
     */
    private void onItemClick(Event event, View view) {
        if (clickListener != null) {
            clickListener.onEventClick(event);
        }
    }

    public void setEvents(List<Event> events) {
        this.events = new ArrayList<>(events);
        notifyDataSetChanged();
    }

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        this.clickListener = onEventClickListener;
    }

    public void bindViewHolder(EventViewHolder eventViewHolder, int pos) {
        Event event = events.get(pos);
        eventViewHolder.binding.setEvent(event);

        // The click listener is set again on every bind and captures that bind's event, so a
        // recycled card reports the event it currently shows.
        eventViewHolder.binding.cardView.setOnClickListener(v -> onItemClick(event, v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates EventViewHolder instances.
        bindViewHolder((EventViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEventViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        return events == null ? 0 : events.size();
    }

    public EventViewHolder createEventViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        EventItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_event, parent, false);
        EventViewHolder eventViewHolder = new EventViewHolder(binding);
        return eventViewHolder;
    }
}
