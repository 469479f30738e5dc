/*
 * Holds a record with an id, title, description, image and type, read through getters. The nested
 * Builder creates one About when it is constructed and each setter writes straight into it, so
 * build returns that same instance.
 */
package com.taltarix.halal.client.model;

public class About {
    private String description;
    private Integer id;
    private Integer image;
    private String title;
    private Integer type;

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Integer getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public static class Builder {
        private About cache;

        public Builder() {
            this.cache = new About();
        }

        /**
         * Returns the shared instance rather than a copy, so setter calls made after build still
         * change the object already handed out.
         */
        public About build() {
            return this.cache;
        }

        public Builder setDescription(String description) {
            this.cache.description = description;
            return this;
        }

        /**
         * Takes a primitive int and boxes it, so a value set here is never null, while fields
         * never set stay null.
         */
        public Builder setId(int id) {
            this.cache.id = id;
            return this;
        }

        public Builder setImage(int image) {
            this.cache.image = image;
            return this;
        }

        public Builder setTitle(String title) {
            this.cache.title = title;
            return this;
        }

        public Builder setType(int type) {
            this.cache.type = type;
            return this;
        }
    }
}
