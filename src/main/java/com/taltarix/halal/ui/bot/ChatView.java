/*
 * Callbacks through which ChatPresenter reports a request's start, its response or its error.
 */
package com.taltarix.halal.ui.bot;

import com.taltarix.halal.client.entity.response.ChatResponse;

public interface ChatView {
    void onLoadStart();
    void onChatReceived(ChatResponse response);
    void onChatError(Throwable throwable);

}
