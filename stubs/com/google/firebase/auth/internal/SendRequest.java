package com.google.firebase.auth.internal;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a service request); Firebase
 * Auth, a sign-in service, is not rebuilt here.
 */
public final class SendRequest extends EmptyParcel {
}
