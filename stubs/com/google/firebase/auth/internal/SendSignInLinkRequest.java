package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.EmailAuthCredential;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a request to send a sign-in
 * link); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class SendSignInLinkRequest implements Parcelable {
    private final EmailAuthCredential credential;

    public SendSignInLinkRequest(EmailAuthCredential credential) {
        this.credential = credential;
    }

    public EmailAuthCredential getCredential() {
        return credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(credential, flags);
    }
}
