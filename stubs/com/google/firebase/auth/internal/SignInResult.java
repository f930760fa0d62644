package com.google.firebase.auth.internal;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the result of a sign-in: its
 * user); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class SignInResult {
    private final SignedInUser user;

    public SignInResult(SignedInUser user) {
        this.user = user;
    }

    public SignedInUser getUser() {
        return user;
    }
}
