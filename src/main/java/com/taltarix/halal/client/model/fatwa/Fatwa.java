/*
 * Read-only fatwa record: title, subtitle, description, publication date as text, status, type
 * name and attachments. Its category and institution appear both as nested Category and
 * Institution objects and as flat id and name fields. Only the institution name getter supplies a
 * default.
 */
package com.taltarix.halal.client.model.fatwa;

import com.taltarix.halal.client.model.Attachment;

import java.util.List;

public class Fatwa {

    private List<Attachment> attachments;
    /**
     * The nested category and the flat category_id and category_name are separate fields, and
     * nothing here keeps them consistent.
     */
    private Category category;
    private Integer category_id;
    private String category_name;
    private Integer category_type_id;
    private String created_at;
    private String created_by;
    private String description;
    private Integer id;
    /**
     * The same holds for the nested institution and the flat institution_id and institution_name.
     */
    private Institution institution;
    private Integer institution_id;
    private String institution_name;
    private String pub_date;
    private Integer status;
    private String sub_title;
    private String title;
    private String type_name;
    private String updated_at;
    private String updated_by;

    public Fatwa() {
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Category getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return category_id;
    }

    public String getCategoryName() {
        return category_name;
    }

    public Integer getCategoryTypeId() {
        return category_type_id;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getCreatedBy() {
        return created_by;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Institution getInstitution() {
        return institution;
    }

    public Integer getInstitutionId() {
        return institution_id;
    }

    /**
     * Null becomes "-"; the nested Institution's own name is not consulted.
     */
    public String getInstitutionName() {
        return institution_name == null ? "-" : institution_name;
    }

    public String getPubDate() {
        return pub_date;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubTitle() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public String getUpdatedBy() {
        return updated_by;
    }
}
