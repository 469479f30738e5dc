/*
 * Holds one bot reply. Only text has a setter; additionalParameters and actions have no setter and
 * stay null unless the fields are filled some other way, so callers check them before use.
 */
package com.taltarix.halal.client.model.bot;

import java.util.List;

/**
 * A bot message. additionalParameters.notes tells the screen how to handle it.
 */
public class ChatMessage {
    private String text;
    private AdditionalParameter additionalParameters;
    private List<ChatAction> actions;

    public ChatMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public AdditionalParameter getAdditionalParameters() {
        return additionalParameters;
    }

    public List<ChatAction> getActions() {
        return actions;
    }
}
