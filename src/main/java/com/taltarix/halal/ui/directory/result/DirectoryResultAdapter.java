/*
 * Binds a list of directory Result items to cards in a RecyclerView and reports card taps to one
 * OnResultClickListener. setItems replaces the data, and onCreateViewHolder inflates
 * item_directory_result into a ResultViewHolder. bindItem fills each card with its match text,
 * arrow visibility, background and an icon chosen by the result id. Results with a value of zero
 * or less are shown greyed out without an arrow.
 */
package com.taltarix.halal.ui.directory.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.directory.Result;

import java.util.ArrayList;
import java.util.List;

import unnamed.DirectoryItemBinding2;

public class DirectoryResultAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is first called, which getItemCount reports as zero rows.
     */
    private List< Result > items;

    private LayoutInflater inflater;

    private Context context;

    private OnResultClickListener listener;

    public DirectoryResultAdapter(Context context) {
        this.context = context;
    }

    private void notifyListener(Result result, View view) {
        if (listener != null) {
            listener.onResultClick(result);
        }
    }

    /**
     * Copies the given list so later changes to the caller's list do not alter the rows, then
     * refreshes everything since any row may have changed.
     */
    public void setItems(List< Result > result) {
        items = new ArrayList<>(result);
        notifyDataSetChanged();
    }

    public void setListener(OnResultClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(final ResultViewHolder holder,@SuppressLint("RecyclerView") int position) {
        final Result result = items.get(position);
        holder.binding.setResult(result);
        // Both branches set text, arrow and background, because a recycled holder keeps whatever
        // its last item left. For value 3 the text is "3 match found"; for 0 it is "no match
        // found" on a gray_3 card.
        if (result.getValue () > 0) {
            String total = result.getValue() + " match found";
            holder.binding.total.setText(total);
            holder.binding.frameArrow.setVisibility(View.VISIBLE);
            holder.binding.cardView.setCardBackgroundColor(holder.defaultCardColor);
        } else {
            holder.binding.total.setText("no match found");
            holder.binding.frameArrow.setVisibility(View.GONE);
            holder.binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.gray_3));
        }
        // Ids 2, 3 and 4 pick the pub, shop and meat icons; any other id keeps the package icon.
        int icon = R.drawable.ic_package;
        switch (result.getId()) {
            case 2:
                icon = R.drawable.ic_pub;
                break;
            case 3:
                icon = R.drawable.ic_shop;
                break;
            case 4:
                icon = R.drawable.ic_meat;
                break;
        }
        holder.binding.icon.setImageResource(icon);
        // The listener is set again on each bind so a recycled card reports its current result,
        // not the one it showed before.
        holder.binding.cardView.setOnClickListener(view -> notifyListener(result, view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem((ResultViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return createResultViewHolder(group, i);
    }

    @Override
    public int getItemCount() { return items == null ? 0 : items.size(); }

    public ResultViewHolder createResultViewHolder(ViewGroup viewGroup, int viewType) {
        if (inflater == null) {
            // The inflater is made once from the first parent's context and reused for later
            // holders.
            inflater = LayoutInflater.from(viewGroup.getContext ());
        }
        DirectoryItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_directory_result
                , viewGroup, false);
        return new ResultViewHolder(binding);
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {
        private final DirectoryItemBinding2 binding;
        private final ColorStateList defaultCardColor;
        ResultViewHolder(DirectoryItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout's own card color is captured before any bind changes it. This lets
            // bindItem restore it when a holder greyed for a zero-value result is reused for a
            // positive one.
            this.defaultCardColor = binding.cardView.getCardBackgroundColor();
        }
    }

    public interface OnResultClickListener {
        void onResultClick(Result result);
    }
}
