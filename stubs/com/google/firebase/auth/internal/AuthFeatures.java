package com.google.firebase.auth.internal;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the service features the
 * operations require); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class AuthFeatures {
    public static final Feature FIREBASE_AUTH = new Feature("firebase_auth", 1L);

    private AuthFeatures() {
    }
}
