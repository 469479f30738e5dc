/*
 * Renders a mixed chat list of plain Objects. A NormalMessage becomes a user bubble, any other
 * ChatMessage a bot bubble, a List of ChatAction a horizontal button row, a ChatLoading a
 * placeholder, and a ChatRestart a tappable restart row. getItemViewType maps each item to a code
 * from 0 to 4, onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts
 * the holder by the same code. Action and restart taps go to the ChatActionListener.
 */
package com.taltarix.halal.ui.bot;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.bot.ChatAction;
import com.taltarix.halal.client.model.bot.ChatLoading;
import com.taltarix.halal.client.model.bot.ChatMessage;
import com.taltarix.halal.client.model.bot.ChatRestart;
import com.taltarix.halal.client.model.bot.NormalMessage;
import com.taltarix.halal.utils.LogUtils;
import com.taltarix.halal.utils.RecyclerItemClickListener;

import java.util.List;

import unnamed.BaseLayoutBinding;
import unnamed.ChatTextBaseBinding;
import unnamed.IconTextBaseBinding;
import unnamed.RecyclerViewBinding;
import unnamed.TextViewBinding;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ChatActionListener listener;

    private Context context;
    /**
     * The list passed to the constructor is used directly, not copied, and every add and remove
     * here changes it.
     */
    private List<Object> items;

    public interface ChatActionListener {
        void onActionSelected(int position, ChatAction action);
        void restartChat();
    }

    public ChatAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // NormalMessage is tested before ChatMessage, so it keeps code 0 even if it is also a
        // ChatMessage. Items of any unknown class fall back to code 1. The codes must match the
        // branches in onCreateViewHolder.
        if (items.get(position) instanceof NormalMessage) {
            return 0;
        } else if (items.get(position) instanceof ChatMessage) {
            return 1;
        } else if (items.get(position) instanceof List) {
            return 2;
        } else if (items.get(position) instanceof ChatLoading) {
            return 3;
        } else if (items.get(position) instanceof ChatRestart) {
            return 4;
        }
        return 1;
    }

    private void onRestartClick(View v) {
        // A listener must be set before a restart row can be tapped.
        listener.restartChat();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        // Each case checks the item's class again; when it does not match, the row is left
        // unbound.
        switch (holder.getItemViewType()) {
            case 0:
                if (item instanceof NormalMessage) {
                    ((SenderViewHolder) holder).binding.chatText.setText(((NormalMessage) item).getText());
                }
                break;
            case 1:
                if (item instanceof ChatMessage) {
                    ((ReceiverViewHolder) holder).binding.chatText.setText(((ChatMessage) item).getText());
                }
                break;
            case 2:
                if (item instanceof List) {
                    LogUtils.logDebug("Test", item.toString());
                    ((ActionListViewHolder) holder).actionAdapter.setActions((List<ChatAction>) item);
                    ((ActionListViewHolder) holder).binding.recyclerView.scrollToPosition(0);
                }
                break;
            case 3:
                if (item instanceof ChatLoading) {
                    // A loading row has nothing to bind.
                    LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                }
                break;
            case 4:
                if (item instanceof ChatRestart) {
                    ((RestartViewHolder) holder).binding.textView.setOnClickListener(this::onRestartClick);
                }
                break;
        }
    }

    public void addItem(Object item) {
        items.add(item);
        // A full refresh rebinds every row and triggers BotActivity's onChanged observer, which
        // scrolls to the end.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            ChatTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_sender, parent, false);
            return new SenderViewHolder(binding);
        } else if (viewType == 1) {
            IconTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_receiver, parent, false);
            return new ReceiverViewHolder(binding);
        } else if (viewType == 2) {
            RecyclerViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.bot_list_chat, parent, false);
            return new ActionListViewHolder(binding);
        } else if (viewType == 3) {
            BaseLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.bot_loading, parent, false);
            return new LoadingViewHolder(binding);
        } else if (viewType == 4) {
            TextViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.bot_restart, parent, false);
            return new RestartViewHolder(binding);
        }

        // getItemViewType only yields codes 0 to 4, so this line is not reached through it.
        return null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected class SenderViewHolder extends RecyclerView.ViewHolder {

        ChatTextBaseBinding binding;

        SenderViewHolder(ChatTextBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    protected class ReceiverViewHolder extends RecyclerView.ViewHolder {

        IconTextBaseBinding binding;


        ReceiverViewHolder(IconTextBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    protected class LoadingViewHolder extends RecyclerView.ViewHolder {

        BaseLayoutBinding binding;


        LoadingViewHolder(BaseLayoutBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    protected class RestartViewHolder extends RecyclerView.ViewHolder {

        TextViewBinding binding;


        RestartViewHolder(TextViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Each holder owns its own ActionAdapter and horizontal layout. The touch listener turns a
     * tapped position inside the nested list into its ChatAction for the listener.
     */
    protected class ActionListViewHolder extends RecyclerView.ViewHolder {

        RecyclerViewBinding binding;
        ActionAdapter actionAdapter;

        ActionListViewHolder(RecyclerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            actionAdapter = new ActionAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            this.binding.recyclerView.setLayoutManager(layoutManager);
            this.binding.recyclerView.setAdapter(actionAdapter);

            this.binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, this::onActionClick));
        }

        private void onActionClick(View view, int pos) {
            ChatAction action = actionAdapter.getAction(pos);
            listener.onActionSelected(pos, action);
        }
    }

    /**
     * Removes the row only if it is a ChatLoading; the position must be valid, since get is called
     * first. For example, [message, loading] with position 1 drops the loading row, while
     * [message, message] stays unchanged.
     */
    public void removeLoadingAt(int position) {
        if (items.get(position) instanceof ChatLoading) {
            removeItem(position);
        }
    }

    public void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Announces the removal and a range change from that position onward, so shifted rows rebind
     * with their new positions.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }
}
