/*
 * Holds input, notes, type and an untyped data value, and can be passed through an Android Parcel.
 * writeToParcel writes input, notes, data and type in that order, and the Parcel constructor reads
 * them back in the same order. Data goes through writeValue, so it survives parceling only if its
 * runtime type is one that Parcel supports.
 */
package com.taltarix.halal.client.model.bot;

import android.os.Parcel;
import android.os.Parcelable;

public class AdditionalParameter implements Parcelable {
    public static final Creator<AdditionalParameter> CREATOR = new Creator<AdditionalParameter>() {
        @Override
        public AdditionalParameter createFromParcel(Parcel in) {
            return new AdditionalParameter(in);
        }

        @Override
        public AdditionalParameter[] newArray(int size) {
            return new AdditionalParameter[size];
        }
    };
    /**
     * Data is typed Object so it can hold any value, yet setData accepts only a String.
     */
    private Object data;
    private String input;
    private String notes;
    private String type;

    public AdditionalParameter() {
    }

    protected AdditionalParameter(Parcel in) {
        this.input = in.readString();
        this.notes = in.readString();
        // must mirror writeValue in writeToParcel
        this.data = in.readValue(AdditionalParameter.class.getClassLoader());
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object getData() {
        return this.data;
    }

    public String getInput() {
        return this.input;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Values set here are always Strings, while a value of another type can arrive only through
     * the Parcel constructor.
     */
    public void setData(String data) {
        this.data = data;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.input);
        dest.writeString(this.notes);
        // Data is written with writeValue, which also records the runtime type, so readValue in
        // the constructor can restore it.
        dest.writeValue(this.data);
        dest.writeString(this.type);
    }
}
