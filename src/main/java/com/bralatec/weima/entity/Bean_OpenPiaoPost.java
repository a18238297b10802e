/*
 * Carries a single long record id between Android components as a Parcelable, and the id is fixed
 * at construction because there is no setter. writeToParcel writes only that long and CREATOR
 * reads it back, so any added field must be written and read in the same order and type.
 */
package com.bralatec.weima.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Bean_OpenPiaoPost implements Parcelable {
    private long recordId;

    public Bean_OpenPiaoPost(long recordId) {
        this.recordId = recordId;
    }

    public long getRecordId() {
        return recordId;
    }

    public static final Creator<Bean_OpenPiaoPost> CREATOR = new Creator<Bean_OpenPiaoPost>() {
        @Override
        public Bean_OpenPiaoPost createFromParcel(Parcel in) {
            return new Bean_OpenPiaoPost(in.readLong());
        }

        @Override
        public Bean_OpenPiaoPost[] newArray(int size) {
            return new Bean_OpenPiaoPost[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordId);
    }
}
