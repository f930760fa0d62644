package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a credential sign-in request);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class SignInWithCredentialRequest implements Parcelable {
    private final CredentialRequest credentialRequest;

    public SignInWithCredentialRequest(CredentialRequest credentialRequest) {
        this.credentialRequest = credentialRequest;
    }

    public CredentialRequest getCredentialRequest() {
        return credentialRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(credentialRequest, flags);
    }
}
