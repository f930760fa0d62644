package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Firebase Auth's PhoneAuthCredential (a sign-in service that is not rebuilt here): a
 * verification id with its SMS code, and whether the service may create the account.
 */
public class PhoneAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new Parcelable.Creator<PhoneAuthCredential>() {
        @Override
        public PhoneAuthCredential createFromParcel(Parcel parcel) {
            return new PhoneAuthCredential(parcel.readString(), parcel.readString(), parcel.readInt() == 1);
        }

        @Override
        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };
    private final String verificationId;
    private final String smsCode;
    private final boolean autoCreate;

    public PhoneAuthCredential(String verificationId, String smsCode, boolean autoCreate) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.autoCreate = autoCreate;
    }

    /** A copy of this credential with the given account-creation flag. */
    public PhoneAuthCredential withAutoCreate(boolean autoCreate) {
        return new PhoneAuthCredential(verificationId, smsCode, autoCreate);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(verificationId);
        parcel.writeString(smsCode);
        parcel.writeInt(autoCreate ? 1 : 0);
    }
}
