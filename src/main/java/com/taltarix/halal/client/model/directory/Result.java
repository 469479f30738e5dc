/*
 * Carries one search group across Parcel boundaries: writeToParcel and the protected constructor
 * mirror each other field by field, and CREATOR lets Android rebuild single instances and arrays
 * from a parcel.
 */
package com.taltarix.halal.client.model.directory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One group of a directory search with the number of entries that match. Parcel order is id,
 * name, value.
 */
public class Result implements Parcelable {
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
    private Integer id;
    private String name;
    private int value;

    public Result() {
    }

    protected Result(Parcel in) {
        // readValue and writeValue keep a null id as null, which a plain readInt and writeInt pair
        // could not.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the raw name as stored; no formatting is applied.
     */
    public String getNameFormat() {
        return name;
    }

    public int getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeInt(value);
    }
}
