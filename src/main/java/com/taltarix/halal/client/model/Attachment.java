/*
 * Holds a record of two ids, module, name, path, type, order and two timestamp strings, and can be
 * passed through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. The nested Builder fills only id, name and path on one instance it creates up
 * front.
 */
package com.taltarix.halal.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Attachment implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
    private String created_at;
    private Integer id;
    private String module;
    private String name;
    private String order;
    private Integer parent_id;
    private String path;
    private String type;
    private String updated_at;

    public Attachment() {
    }

    /**
     * The two Integer fields are read with readValue, so a null written by writeValue comes back
     * as null. The seven strings follow in exactly the order writeToParcel wrote them; swapping
     * any two reads would put values into the wrong fields.
     */
    protected Attachment(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        parent_id = (Integer) in.readValue(Integer.class.getClassLoader());
        module = in.readString();
        name = in.readString();
        path = in.readString();
        type = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        order = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public Integer getParentId() {
        return parent_id;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the layout that the Parcel constructor reads back.
        dest.writeValue(id);
        dest.writeValue(parent_id);
        dest.writeString(module);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(order);
    }

    public static class Builder {
        private Attachment cache;

        public Builder() {
            this.cache = new Attachment();
        }

        /**
         * Returns the instance built so far rather than a copy, so later setter calls keep
         * changing it.
         */
        public Attachment builder() {
            return this.cache;
        }

        public Builder setId(int id) {
            this.cache.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.cache.name = name;
            return this;
        }

        public Builder setPath(String path) {
            this.cache.path = path;
            return this;
        }
    }
}
