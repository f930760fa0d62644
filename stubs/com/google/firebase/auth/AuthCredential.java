package com.google.firebase.auth;

import android.os.Parcelable;

/**
 * Stand-in for Firebase Auth's AuthCredential (a sign-in service that is not rebuilt here): what
 * a user signs in with, sent to the service in a parcel.
 */
public abstract class AuthCredential implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
