/*
 * Runs a chat with a remote bot. onCreate injects the presenter, binds the views and sends
 * "init_chat" under a fresh 15-character chat id. Each typed message or chosen action is first
 * added as a NormalMessage, then sent through presenter.sendChat. The presenter answers through
 * ChatView: onLoadStart adds a loading placeholder, and onChatReceived replays the response's
 * messages one every two seconds on a Handler. processCurrentMessage routes each message by its
 * notes value to action buttons, fragments, triggers, a restart row or other activities. Pending
 * steps are cancelled on a new response, on restart and on destroy.
 */
package com.taltarix.halal.ui.bot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.AppConstants;
import com.taltarix.halal.client.entity.request.ChatRequest;
import com.taltarix.halal.client.entity.response.ChatResponse;
import com.taltarix.halal.client.model.bot.ChatAction;
import com.taltarix.halal.client.model.bot.ChatLoading;
import com.taltarix.halal.client.model.bot.ChatMessage;
import com.taltarix.halal.client.model.bot.ChatRestart;
import com.taltarix.halal.client.model.bot.Data;
import com.taltarix.halal.client.model.bot.NormalMessage;
import com.taltarix.halal.client.model.directory.Directory;
import com.taltarix.halal.ui.directory.DirectoryActivity;
import com.taltarix.halal.ui.premise.PremiseActivity;
import com.taltarix.halal.utils.AppUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BotBaseBinding;
import unnamed.DirectorySelectListener;
import unnamed.PrayerFragment2;
import unnamed.QiblahFragment;

public class BotActivity extends BaseActivity implements DirectorySelectListener, ChatAdapter.ChatActionListener, ChatView {

    BotBaseBinding binding;
    LinearLayout inputContainer;
    EditText messageInput;
    ChatSendHandler sendHandler;
    RecyclerView messageList;

    ChatAdapter chatAdapter;
    /**
     * The message most recently sent by the user, as it was added to the list.
     */
    NormalMessage lastUserMessage;
    /**
     * Created once per conversation by startChat. Every request carries it, so replies belong to
     * the same chat.
     */
    String chatId;

    LinearLayoutManager layoutManager;
    /**
     * Kept in a field so that setupChatList can remove the same instance before adding it again on
     * restart.
     */
    View.OnLayoutChangeListener layoutChangeListener = this::onLayoutChange;

    ChatPresenter presenter;

    @Override
    public void onDirectorySelected(Directory directory) {

    }

    /**
     * Drops the last list item, where showActions places the action row. It then sends the
     * action's value while showing the action's text as the user's message.
     */
    @Override
    public void onActionSelected(int position, ChatAction action) {
        chatAdapter.removeItem(chatAdapter.getItemCount() - 1);
        sendMessage(action.getValue(), action.getText());
    }

    /**
     * The first argument is what goes to the bot and the second is what is shown. A null display
     * text adds no row, but the request is still sent.
     */
    private void sendMessage(String message, String receiver) {
        addUserMessage(receiver);

        // User messages are marked interactive; the opening "init_chat" request is not.
        ChatRequest request = new ChatRequest.Builder()
                .setDriver("web")
                .setChatId(chatId)
                .setMessage(message)
                .setInteractive(true)
                .build();
        presenter.sendChat(request);
    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_chat_bot));
            actionBar.setElevation(4.0f);

            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    /**
     * Creates a new adapter over a new empty list on every call, so calling it again from
     * restartChat discards the whole history. stackFromEnd keeps a short conversation aligned to
     * the bottom.
     */
    private void setupChatList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(true);

        messageList.setLayoutManager(layoutManager);
        messageList.setNestedScrollingEnabled(true);

        chatAdapter = new ChatAdapter(this, new ArrayList<>());
        messageList.setAdapter(chatAdapter);

        chatAdapter.setListener(this);
        chatAdapter.notifyDataSetChanged();

        messageList.removeOnLayoutChangeListener(layoutChangeListener);
        messageList.addOnLayoutChangeListener(layoutChangeListener);


        // Fires on notifyDataSetChanged, which addItem and removeAll use. The item-range
        // notifications from removeItem do not reach onChanged.
        chatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int lastIndex = chatAdapter.getItemCount() - 1;
                // Posting waits for the next layout pass, so findViewByPosition can see the newly
                // added row.
                messageList.post(() -> scrollToItem(lastIndex));
            }

            private void scrollToItem(int position) {
                View v = layoutManager.findViewByPosition(position);
                // The offset is minus the row's height when the row is laid out, else -1000000.
                // Either way the row's start edge is placed above the list's top edge.
                int offset = -1000000;
                if (v != null) {
                    offset = 0 - v.getHeight();
                }
                layoutManager.scrollToPositionWithOffset(position, offset);
            }
        });
    }

    /**
     * Each start draws a new chat id. No user row is added for "init_chat".
     */
    private void startChat() {
        chatId = generateRandomString(15);
        presenter.sendChat(new ChatRequest.Builder()
                .setDriver("web")
                .setChatId(chatId)
                .setMessage("init_chat")
                .build());
    }

    private void onLayoutChange(View v, int left, int top, int right, int bottom,
                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A smaller bottom means the list got shorter, so the last message is scrolled back into
        // view.
        if (bottom < oldBottom) {
            int lastIndex = chatAdapter.getItemCount() - 1;
            messageList.post(() -> scrollToPosition(lastIndex));
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    private void dialPhone(String number) {
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    private void openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void scrollToPosition(int position) {
        View v = layoutManager.findViewByPosition(position);
        int offset = -1000000;
        if (v != null) {
            offset = 0 - v.getHeight();
        }
        layoutManager.scrollToPositionWithOffset(position, offset);
    }

    private void onNavigationClick(View navigationIcon) {
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BotActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Clears everything, including any loading placeholder, and leaves only the given message.
     */
    public void replaceMessages(ChatMessage message) {
        chatAdapter.removeAll();
        chatAdapter.addItem(message);
    }

    /**
     * The trailing placeholder is removed only if the last row is a ChatLoading. Messages with
     * empty text are not added.
     */
    public void appendMessage(ChatMessage message) {
        chatAdapter.removeLoadingAt(chatAdapter.getItemCount() - 1);
        if (!message.getText().isEmpty()) {
            chatAdapter.addItem(message);
        }
    }

    public void addUserMessage(String message) {
        if (message != null) {
            lastUserMessage = new NormalMessage(message);
            chatAdapter.addItem(lastUserMessage);
        }
    }

    /**
     * The message's own text is not shown; a ChatRestart row takes its place.
     */
    public void showRestart(ChatMessage message) {
        chatAdapter.removeLoadingAt(chatAdapter.getItemCount() - 1);
        chatAdapter.addItem(new ChatRestart());
    }

    public void handleTrigger(ChatMessage message) {
        chatAdapter.removeLoadingAt(chatAdapter.getItemCount() - 1);
        chatAdapter.addItem(message);

        // For "link" and "phone" the data is taken as a String and acted on one second after the
        // message is added. Both callbacks go through the shared handler, so onDestroy cancels
        // them.
        if (message.getAdditionalParameters().getType().equals("link")) {
            String data = (String) message.getAdditionalParameters().getData();
            handler.postDelayed(() -> {
                openLink(data);
            }, 1000);
        } else if (message.getAdditionalParameters().getType().equals("phone")) {
            String data = (String) message.getAdditionalParameters().getData();
            handler.postDelayed(() -> {
                dialPhone(data);
            }, 1000);
        }
    }

    /**
     * The actions list is added as its own item after the message. ChatAdapter recognizes a List
     * and shows it as a horizontal row of buttons.
     */
    public void showActions(ChatMessage message) {
        appendMessage(message);
        chatAdapter.addItem(message.getActions());
    }

    /**
     * "prayer" and "qibla" pick a fragment; any other type shows only the message. The transaction
     * is built at once and committed one second later with commitAllowingStateLoss, which does not
     * throw if state was already saved. The delay uses a new Handler rather than the shared one,
     * so onDestroy's cleanup does not cancel it.
     */
    @SuppressLint({"CommitTransaction", "ResourceType"})
    public void showFragment(ChatMessage message) {
        appendMessage(message);

        BaseFragment fragment = null;
        if (message.getAdditionalParameters().getType().equals("prayer")) {
            fragment = PrayerFragment2.newInstance(2);
        }

        if (message.getAdditionalParameters().getType().equals("qibla")) {
            fragment = QiblahFragment.newInstance(2);
        }

        if (fragment == null || getFragmentManager() == null) {
            return;
        }

        new Handler().postDelayed(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up_normal,
                        R.anim.slide_in_down, R.anim.slide_in_up_normal,
                        R.anim.slide_in_down)
                .replace(R.id.frame_container, fragment)
                .addToBackStack(null)::commitAllowingStateLoss, 1000);
    }

    /**
     * Handles messages[messageIndex] by its notes value, and null notes mean a plain append. If
     * more messages remain, it adds a loading row and schedules itself two seconds later. For
     * three messages, the first shows at once, the second at 2 s and the third at 4 s; each later
     * one removes the placeholder left before it.
     */
    private void processCurrentMessage() {

        ChatMessage msg = messages.get(messageIndex);
        String currentType = msg.getAdditionalParameters().getNotes();
        if (currentType == null) {
            appendMessage(msg);
        } else {
            switch (currentType) {
                case "conversation_choice":
                    showActions(msg);
                    break;
                case "conversation_choice_open":
                    showFragment(msg);
                    break;
                case "clear_history":
                    replaceMessages(msg);
                    break;
                case "terminate_conversation":
                    showRestart(msg);
                    break;
                case "trigger":
                    handleTrigger(msg);
                    break;
                case "text":
                    appendMessage(msg);
                    // Only a "text" message shows the input field; onSendClick hides it again.
                    inputContainer.setVisibility(View.VISIBLE);
                    break;
                case "open_directory": {
                    appendMessage(msg);

                    // The parameters' data has no fixed type, so it is written back to JSON and
                    // parsed as Data.
                    String dataJson = new Gson().toJson(msg.getAdditionalParameters().getData());
                    Data data = new Gson().fromJson(dataJson, Data.class);

                    Intent intent = new Intent(this, DirectoryActivity.class);
                    intent.putExtra(AppConstants.resultKey, new Gson().toJson(data.getResult()));
                    intent.putExtra(AppConstants.keywordKey, data.getKeyword());
                    intent.putExtra(AppConstants.stateKey, data.getState());
                    intent.putExtra(AppConstants.sizeKey, data.getSize());
                    // Request code 123 is the directory; the navigation screen below uses 234.
                    startActivityForResult(intent, 123);
                }
                break;
                case "open_navigation":
                    appendMessage(msg);

                    startActivityForResult(new Intent(this, PremiseActivity.class), 234);
                    break;
                case "greeting":
                case "end_of_conversation":
                default:
                    appendMessage(msg);
                    break;
            }
        }

        messageIndex += 1;
        if (messageIndex < messages.size()) {
            chatAdapter.addItem(new ChatLoading());
            handler.postDelayed(messageStep, 2000);
        }
    }

    @Override
    public void onLoadStart() {
        // The placeholder added here is the one the next bot message handler removes from the end
        // of the list.
        chatAdapter.addItem(new ChatLoading());
    }

    /**
     * State for replaying one response: the messages, the index of the next one to show, and the
     * handler and step that advance it. All four are replaced on each response.
     */
    List<ChatMessage> messages;
    int messageIndex = 0;
    Handler handler;
    Runnable messageStep;

    @Override
    public void onChatReceived(ChatResponse chatResponse) {
        if (handler != null) {
            // The pending step of the previous response is cancelled, so two responses never
            // interleave.
            handler.removeCallbacks(messageStep);
        }
        messages = chatResponse.getMessage();
        messageIndex = 0;
        handler = new Handler();
        messageStep = this::processCurrentMessage;
        // The first message is handled right away on this call; later ones follow through the
        // handler.
        messageStep.run();
    }

    @Override
    public void onChatError(Throwable error) {
        ChatMessage botMessage = new ChatMessage();
        // The error text is shown as a bot message, which also drops the loading placeholder at
        // the end.
        botMessage.setText(errorHelper.getErrorMessage(error));
        appendMessage(botMessage);
    }

    @Override
    public void restartChat() {
        // Pending replay steps are cancelled before the list is rebuilt and a new chat id is
        // drawn.
        if (handler != null) {
            handler.removeCallbacks(messageStep);
        }
        setupChatList();
        startChat();
    }

    /**
     * Builds max characters, each drawn with SecureRandom from 36 uppercase letters and digits;
     * for example, 15 gives a 15-character id.
     */
    public String generateRandomString(int max) {
        String possible = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();

        StringBuilder text = new StringBuilder();

        while (max-- != 0) {
            text.append(possible.charAt(random.nextInt(possible.length())));
        }

        return text.toString();
    }

    /**
     * Bound to the layout as its actions. A send clears the field, sends the text both as value
     * and as display text, and hides the input until the next "text" message.
     */
    public class ChatSendHandler {
        Context context;

        ChatSendHandler(Context context) {
            this.context = context;
        }

        public void onSendClick(View v) {
            AppUtils.hideKeyboard(BotActivity.this);
            String message = messageInput.getText().toString();
            messageInput.setText(null);
            sendMessage(message, message);
            inputContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {
            switch (resultCode) {
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bot);
        // Injection fills the presenter field, so it must come before presenter.setView.
        getActivityComponent().inject(this);

        presenter.setView(this);
        sendHandler = new ChatSendHandler(this);
        binding.setActions(sendHandler);

        messageList = binding.recyclerView;
        inputContainer = binding.inputLayout;
        messageInput = binding.inputEdit;

        setupToolbar();
        setupChatList();
        // startChat runs after setupChatList, so that onLoadStart already has an adapter to add
        // to.
        startChat();
    }

    @Override
    public void onDestroy() {
        // Detaching the view keeps later presenter callbacks away from the destroyed activity.
        // removeCallbacksAndMessages(null) drops every pending step and trigger on the shared
        // handler.
        presenter.setView(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
