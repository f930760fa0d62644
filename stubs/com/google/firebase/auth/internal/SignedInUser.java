package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the signed-in user of an app);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class SignedInUser extends FirebaseUser {
    private final String appName;

    public SignedInUser(String appName, AccountInfo account) {
        super(account.uid, account.displayName, account.email, null);
        this.appName = appName;
    }
}
