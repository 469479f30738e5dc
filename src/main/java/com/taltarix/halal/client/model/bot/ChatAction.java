package com.taltarix.halal.client.model.bot;

/**
 * A reply button: text is its label, value is what goes back to the bot.
 */
public class ChatAction {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
