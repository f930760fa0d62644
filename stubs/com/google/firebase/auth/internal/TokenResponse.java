package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the token response of a sign-
 * in); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class TokenResponse extends StringParcel {
    public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel parcel) {
            return new TokenResponse(parcel.readString());
        }

        @Override
        public TokenResponse[] newArray(int size) {
            return new TokenResponse[size];
        }
    };

    public TokenResponse(String value) {
        super(value);
    }
}
