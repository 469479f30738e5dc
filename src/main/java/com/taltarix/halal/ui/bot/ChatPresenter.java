/*
 * Sends a chat request through the service on an IO thread and relays its start, response or error
 * to the attached ChatView, with results delivered on the Android main thread. Each subscription
 * is added to the inherited disposables collection, which setView(null) clears. Every view
 * callback reads the field once into a local and does nothing when no view is attached.
 */
package com.taltarix.halal.ui.bot;

import com.taltarix.halal.client.entity.request.ChatRequest;
import com.taltarix.halal.client.entity.response.ChatResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PresenterBase;

public class ChatPresenter extends PresenterBase {
    private final ChatService chatService;
    private ChatView view;

    ChatPresenter(ChatService chatService) {
        this.chatService = chatService;
    }

    /**
     * Passing null detaches the view and clears the inherited disposables, while attaching a view
     * leaves running requests in place.
     */
    public void setView(ChatView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }

    private void onLoadStart() {
        // The local copy makes the null check and the call use the same reference even if the
        // field changes between them.
        final ChatView view = this.view;
        if (view == null) {
            return;
        }

        view.onLoadStart();
    }

    private void onResponse(ChatResponse response) {
        final ChatView view = this.view;
        if (view == null) {
            return;
        }

        view.onChatReceived(response);
    }

    /**
     * Used as the doOnSubscribe hook, so the view hears of the load before the request emits; the
     * Disposable itself is not needed here.
     */
    private void onSubscribe(Disposable subscription) throws Exception {
        onLoadStart();
    }

    private void onError(Throwable throwable) {
        final ChatView view = this.view;
        if (view == null) {
            return;
        }

        view.onChatError(throwable);
    }

    /**
     * Logs the failure and forwards it to the view; an Exception thrown by the view's error
     * callback is caught and logged so it does not escape the error consumer.
     */
    private void handleError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            onError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    public void sendChat(ChatRequest request) {
        // subscribeOn moves the network call to the IO scheduler and observeOn moves results to
        // the main thread; doOnSubscribe sits after observeOn, so onSubscribe runs on the thread
        // that calls sendChat.
        Disposable disposable = chatService.requestChat(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribe)
                .subscribe(this::onResponse, this::handleError);

        // Keeping the disposable lets setView(null) clear it together with any other pending
        // request.
        disposables.add(disposable);
    }
}
