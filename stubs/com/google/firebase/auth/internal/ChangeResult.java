package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the result of a change);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class ChangeResult extends StringParcel {
    public static final Parcelable.Creator<ChangeResult> CREATOR = new Parcelable.Creator<ChangeResult>() {
        @Override
        public ChangeResult createFromParcel(Parcel parcel) {
            return new ChangeResult(parcel.readString());
        }

        @Override
        public ChangeResult[] newArray(int size) {
            return new ChangeResult[size];
        }
    };

    public ChangeResult(String value) {
        super(value);
    }
}
