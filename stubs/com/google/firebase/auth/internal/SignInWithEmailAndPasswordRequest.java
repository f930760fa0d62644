package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (an e-mail and password sign-in
 * request); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class SignInWithEmailAndPasswordRequest implements Parcelable {
    private final String email;
    private final String password;
    private final String tenantId;

    public SignInWithEmailAndPasswordRequest(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(email);
        parcel.writeString(password);
        parcel.writeString(tenantId);
    }
}
