/*
 * Read-only organization record: name, address, contact text, description, status, thumbnail,
 * attachments, the country as both id and name, and creation and update audit values. Each getter
 * returns its field unchanged with no default, so any of them may be null.
 */
package com.taltarix.halal.client.model.certified;

import com.taltarix.halal.client.model.Attachment;

import java.util.List;

public class Organization {

    /**
     * Explicit no-argument constructor; it leaves every field null.
     */
    public Organization() {
        super();
    }

    private String address;

    private List<Attachment> attachments;

    private String contact_information;

    /**
     * The country is held twice, as country_id and country_name, and nothing here keeps the two in
     * step.
     */
    private Integer country_id;

    private String country_name;

    private String created_at;

    /**
     * created_by is an Integer while updated_by is a String; each getter hands its value back in
     * that type.
     */
    private Integer created_by;

    private String description;

    private Integer id;

    private String name;

    private Integer status;

    private String thumbnail_path;

    private String updated_at;

    private String updated_by;

    public String getAddress() {
        return address;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getContactInformation() {
        return contact_information;
    }

    public Integer getCountryId() {
        return country_id;
    }

    public String getCountryName() {
        return country_name;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public Integer getCreatedBy() {
        return created_by;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThumbnailPath() {
        return thumbnail_path;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public String getUpdatedBy() {
        return updated_by;
    }
}
