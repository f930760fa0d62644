package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (an extra data result); Firebase
 * Auth, a sign-in service, is not rebuilt here.
 */
public final class ExtraDataResult extends StringParcel {
    public static final Parcelable.Creator<ExtraDataResult> CREATOR = new Parcelable.Creator<ExtraDataResult>() {
        @Override
        public ExtraDataResult createFromParcel(Parcel parcel) {
            return new ExtraDataResult(parcel.readString());
        }

        @Override
        public ExtraDataResult[] newArray(int size) {
            return new ExtraDataResult[size];
        }
    };

    public ExtraDataResult(String value) {
        super(value);
    }
}
