package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a phone sign-in request);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class SignInWithPhoneNumberRequest implements Parcelable {
    private final PhoneAuthCredential credential;
    private final String tenantId;

    public SignInWithPhoneNumberRequest(PhoneAuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }

    public PhoneAuthCredential getCredential() {
        return credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(credential, flags);
        parcel.writeString(tenantId);
    }
}
