/*
 * Carries an integer status and a list of chat messages; it does not extend BaseResponse, and
 * getMessage returns the whole list.
 */
package com.taltarix.halal.client.entity.response;

import com.taltarix.halal.client.model.bot.ChatMessage;

import java.util.List;

public class ChatResponse {
    private int status;
    private List<ChatMessage> messages;

    public List<ChatMessage> getMessage() {
        return messages;
    }

    public int getStatus() {
        return status;
    }

}
