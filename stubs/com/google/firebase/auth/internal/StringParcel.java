package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the common form of the service's
 * one-string results); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public abstract class StringParcel implements Parcelable {
    public final String value;

    protected StringParcel(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
