/*
 * Read-only country record with id, description, thumbnail path, update time kept as text, and
 * attachments. No setters exist, so each getter returns its field unchanged, or null when it was
 * never filled.
 */
package com.taltarix.halal.client.model.certified;

import com.taltarix.halal.client.model.Attachment;

import java.util.List;

public class Country {

    private List<Attachment> attachments;

    private String country_desc;

    private Integer country_id;

    private String thumbnail_path;

    private String updated_at;

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getCountryDesc() {
        return country_desc;
    }

    public Integer getCountryId() {
        return country_id;
    }

    public String getThumbnailPath() {
        return thumbnail_path;
    }

    public String getUpdatedAt() {
        return updated_at;
    }
}
