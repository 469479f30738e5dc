/*
 * Forwards a chat request to the inherited REST API field and returns its observable unchanged.
 */
package com.taltarix.halal.ui.bot;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.request.ChatRequest;
import com.taltarix.halal.client.entity.response.ChatResponse;

import io.reactivex.Observable;
import unnamed.RestApiHolder;

public class ChatService extends RestApiHolder {

    ChatService(RestApi restApi) {
        // The restApi field is declared in the superclass and assigned here.
        this.restApi = restApi;
    }

    Observable<ChatResponse> requestChat(ChatRequest chatRequest) {
        return restApi.requestChat(chatRequest);
    }
}
