package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.AuthCredential;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a credential with its tenant);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class CredentialRequest implements Parcelable {
    private final AuthCredential credential;
    private final String tenantId;

    public CredentialRequest(AuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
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
