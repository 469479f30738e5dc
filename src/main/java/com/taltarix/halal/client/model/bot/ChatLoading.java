/*
 * Holds a single loading text and can be passed through an Android Parcel, where it is written and
 * read back as one string.
 */
package com.taltarix.halal.client.model.bot;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatLoading implements Parcelable {
    public static final Creator<ChatLoading> CREATOR = new Creator<ChatLoading>() {
        @Override
        public ChatLoading createFromParcel(Parcel in) {
            return new ChatLoading(in);
        }

        @Override
        public ChatLoading[] newArray(int size) {
            return new ChatLoading[size];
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
    public ChatLoading() {
    }

    protected ChatLoading(Parcel in) {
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
