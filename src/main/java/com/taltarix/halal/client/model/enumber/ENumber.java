/*
 * Read-only record of one E-number entry: code, title, description, category, source and halal
 * status, each coded value paired with a display name, plus status and audit fields. Only the
 * halal status getter supplies a default; the rest return their fields as stored.
 */
package com.taltarix.halal.client.model.enumber;

public class ENumber {

    private String category;

    private String category_name;

    private String code;

    private String created_at;

    private String created_by;

    private String description;

    /**
     * The status code and its display name are separate fields, and nothing derives one from the
     * other.
     */
    private String halal_status;

    private String halal_status_name;

    private Integer id;

    private String source;

    private String source_name;

    private Integer status;

    private String title;

    private String updated_at;

    private Integer updated_by;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return category_name;
    }

    public String getCode() {
        return code;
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

    /**
     * A null status becomes "00". The name getter below has no such default, so a record can
     * report "00" with a null name.
     */
    public String getHalalStatus() {
        return halal_status == null ? "00" : halal_status;
    }

    public String getHalalStatusName() {
        return halal_status_name;
    }

    public Integer getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getSourceName() {
        return source_name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public Integer getUpdatedBy() {
        return updated_by;
    }

}
