/*
 * Holds a keyword, state and size as strings together with a nested Result, and can be passed
 * through an Android Parcel. writeToParcel writes the three strings and then the Result, and the
 * Parcel constructor reads them in that same order, so adding a field means changing both methods
 * at the same position.
 */
package com.taltarix.halal.client.model.bot;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltarix.halal.client.model.directory.Result;

public class Data implements Parcelable {
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
    private String keyword;
    private Result result;
    /**
     * Size is kept as a string, not a number, so callers that need a count must parse it.
     */
    private String size;
    private String state;

    public Data() {
    }

    protected Data(Parcel in) {
        keyword = in.readString();
        state = in.readString();
        size = in.readString();
        // readParcelable needs Result's class loader to find its CREATOR; a null Result written by
        // writeParcelable comes back as null.
        result = (Result) in.readParcelable(Result.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    public Result getResult() {
        return result;
    }

    public String getSize() {
        return size;
    }

    public String getState() {
        return state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeString(state);
        dest.writeString(size);
        dest.writeParcelable(result, flags);
    }
}
