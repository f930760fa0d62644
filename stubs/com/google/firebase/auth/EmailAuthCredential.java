package com.google.firebase.auth;

import android.os.Parcel;

/**
 * Stand-in for Firebase Auth's EmailAuthCredential (a sign-in service that is not rebuilt here):
 * an e-mail with a password or a sign-in link.
 */
public class EmailAuthCredential extends AuthCredential {
    private final String email;
    private final String passwordOrLink;

    public EmailAuthCredential(String email, String passwordOrLink) {
        this.email = email;
        this.passwordOrLink = passwordOrLink;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(email);
        parcel.writeString(passwordOrLink);
    }
}
