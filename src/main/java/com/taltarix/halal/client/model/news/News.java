/*
 * Read-only news item: the field names are snake_case (short_content, created_at_formatted) while
 * the getters use camelCase names and return the values unchanged. Nothing here sets a field, so
 * every value is null until filled from outside.
 */
package com.taltarix.halal.client.model.news;

import com.taltarix.halal.client.model.Attachment;

import java.util.List;

/**
 * One news item; description holds HTML and link is opened as a web page.
 */
public class News {
    private String title;
    private String short_content;
    private String description;
    private String created_at_formatted;
    private String link;
    private List<Attachment> attachments;

    public String getTitle() {
        return title;
    }

    public String getShortContent() {
        return short_content;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAtFormatted() {
        return created_at_formatted;
    }

    public String getLink() {
        return link;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
