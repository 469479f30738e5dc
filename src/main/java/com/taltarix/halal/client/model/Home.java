/*
 * Holds a record with an id, type, title and description plus integer color, icon and image
 * values, filled through the nested Builder. Only count can be set outside the Builder, and its
 * getter turns a missing value into zero, while the other getters may return null.
 */
package com.taltarix.halal.client.model;

public class Home {
    private Integer color;
    private Integer count;
    private String description;
    private Integer icon;
    private Integer id;
    private Integer image;
    private String title;
    private Integer type;

    public Integer getColor() {
        return this.color;
    }

    /**
     * Falls back to 0 when count was never set or was set to null, so callers can unbox the result
     * without a null check; for example, setCount(null) followed by getCount() gives 0.
     */
    public Integer getCount() {
        return this.count != null ? this.count : 0;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getIcon() {
        return this.icon;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Count is the only field that can change after build; null is accepted here and read back as
     * 0.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public static class Builder {
        private Home cache;

        public Builder() {
            this.cache = new Home();
        }

        /**
         * Hands back the single instance the Builder created, not a copy.
         */
        public Home build() {
            return this.cache;
        }

        /**
         * These Builder setters take Integer rather than int, so null can be passed and is stored
         * as is.
         */
        public Builder setColor(Integer color) {
            this.cache.color = color;
            return this;
        }

        public Builder setDescription(String description) {
            this.cache.description = description;
            return this;
        }

        public Builder setIcon(Integer icon) {
            this.cache.icon = icon;
            return this;
        }

        public Builder setId(Integer id) {
            this.cache.id = id;
            return this;
        }

        public Builder setImage(Integer image) {
            this.cache.image = image;
            return this;
        }

        public Builder setTitle(String title) {
            this.cache.title = title;
            return this;
        }

        public Builder setType(Integer type) {
            this.cache.type = type;
            return this;
        }
    }
}
