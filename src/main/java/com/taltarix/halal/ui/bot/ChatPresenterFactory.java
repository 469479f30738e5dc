/*
 * Builds a new ChatPresenter around the ChatService obtained from the provider; get,
 * createPresenter and the static create each make a fresh presenter and ask the provider once per
 * call.
 */
package com.taltarix.halal.ui.bot;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
    private final Provider<ChatService> chatServiceProvider;

    public ChatPresenterFactory(Provider<ChatService> chatServiceProvider) {
        this.chatServiceProvider = chatServiceProvider;
    }

    public ChatPresenter createPresenter() {
        return create(chatServiceProvider);
    }

    public static ChatPresenter create(Provider<ChatService> chatServiceProvider) {
        // The presenter's constructor is package-private, so this factory has to stay in the same
        // package.
        return new ChatPresenter(chatServiceProvider.get());
    }

    public static ChatPresenterFactory of(Provider<ChatService> chatServiceProvider) {
        return new ChatPresenterFactory(chatServiceProvider);
    }

    @Override
    public ChatPresenter get() {
        return createPresenter();
    }
}
