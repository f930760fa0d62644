package com.google.firebase.auth.internal;

/**
 * Stand-in for a Firebase Auth internal type with no public name (told of the token response and
 * user of a completed sign-in); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public interface SignInResultCallback {
    void onSignInResult(TokenResponse response, SignedInUser user);
}
