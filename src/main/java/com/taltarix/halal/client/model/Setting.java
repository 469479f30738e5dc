package com.taltarix.halal.client.model;

/**
 * A titled page of text; description holds HTML.
 */
public class Setting {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
