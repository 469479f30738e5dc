/*
 * Holds a single loading text and can be passed through an Android Parcel as one string, written
 * by writeToParcel and read back by the protected constructor.
 */
package com.taltarix.halal.client.model.bot;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRestart implements Parcelable {
    public static final Creator<ChatRestart> CREATOR = new Creator<ChatRestart>() {
        @Override
        public ChatRestart createFromParcel(Parcel in) {
            return new ChatRestart(in);
        }

        @Override
        public ChatRestart[] newArray(int size) {
            return new ChatRestart[size];
        }
    };
    /**
     * The field may be null, because writeString and readString carry a null through the Parcel
     * unchanged.
     */
    private String loadingText;

    /**
     * The no-argument constructor leaves loadingText null until setLoadingText is called.
     */
    public ChatRestart() {
    }

    protected ChatRestart(Parcel in) {
        this.loadingText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLoadingText() {
        return this.loadingText;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loadingText);
    }
}
