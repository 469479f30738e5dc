/*
 * Renders each ChatAction as one button from item_button and binds only the button text. Taps are
 * handled by the owner of the surrounding list, which maps a tapped position back to its action
 * through getAction.
 */
package com.taltarix.halal.ui.bot;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.bot.ChatAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractButtonBinding;

public class ActionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ChatAction> actions;
    private LayoutInflater inflater;


    public ActionAdapter(Context context) {
        this.context = context;
    }

    public void setActions(List<ChatAction> actions) {
        // A copy is stored and the whole list is refreshed. The caller's list is not kept.
        this.actions = new ArrayList<>(actions);
        notifyDataSetChanged();
    }

    public void bindActionView(final ActionAdapter.ActionViewHolder holder, int position) {
        final ChatAction action = actions.get(position);
        // Only the visible text is bound; the action's value is read later through getAction when
        // the button is tapped.
        holder.binding.button.setText(action.getText());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindActionView((ActionAdapter.ActionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createActionView(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Zero until setActions has been called.
        return actions == null ? 0 : actions.size();
    }

    /**
     * The position must lie within the current actions; it indexes the copied list directly.
     */
    public ChatAction getAction(int position) {
        return actions.get(position);
    }

    public ActionAdapter.ActionViewHolder createActionView(ViewGroup parent, int viewType) {
        // A single inflater is created on first use and reused for every later button.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        AbstractButtonBinding buttonBinding = DataBindingUtil.inflate(inflater, R.layout.item_button, parent, false);
        return new ActionAdapter.ActionViewHolder(buttonBinding);
    }

    class ActionViewHolder extends RecyclerView.ViewHolder {
        private final AbstractButtonBinding binding;

        ActionViewHolder(AbstractButtonBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
