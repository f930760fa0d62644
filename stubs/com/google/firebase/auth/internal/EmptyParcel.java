package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the common form of the service
 * requests that carry no fields of their own); Firebase Auth, a sign-in service, is not rebuilt
 * here.
 */
public abstract class EmptyParcel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The request carries no fields of its own.
    }
}
