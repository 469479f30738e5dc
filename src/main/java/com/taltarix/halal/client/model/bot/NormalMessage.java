/*
 * Wraps one text string and can be passed through an Android Parcel, where that single string is
 * written and read back.
 */
package com.taltarix.halal.client.model.bot;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalMessage implements Parcelable {
    public static final Creator<NormalMessage> CREATOR = new Creator<NormalMessage>() {
        @Override
        public NormalMessage createFromParcel(Parcel in) {
            return new NormalMessage(in);
        }

        @Override
        public NormalMessage[] newArray(int size) {
            return new NormalMessage[size];
        }
    };
    private String text;

    /**
     * CREATOR uses this constructor to rebuild a message from the one string that writeToParcel
     * wrote.
     */
    protected NormalMessage(Parcel in) {
        this.text = in.readString();
    }

    /**
     * Unlike the other bot models, this class has no no-argument constructor, so the text must be
     * supplied when the message is created.
     */
    public NormalMessage(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }
}
