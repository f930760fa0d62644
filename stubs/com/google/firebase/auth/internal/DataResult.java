package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a data result); Firebase Auth, a
 * sign-in service, is not rebuilt here.
 */
public final class DataResult extends StringParcel {
    public static final Parcelable.Creator<DataResult> CREATOR = new Parcelable.Creator<DataResult>() {
        @Override
        public DataResult createFromParcel(Parcel parcel) {
            return new DataResult(parcel.readString());
        }

        @Override
        public DataResult[] newArray(int size) {
            return new DataResult[size];
        }
    };

    public DataResult(String value) {
        super(value);
    }
}
