package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthCredential;

/**
 * Stand-in for a Firebase Auth internal type with no public name (turns a credential and tenant
 * into a request); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class CredentialRequestFactory {

    private CredentialRequestFactory() {
    }

    public static CredentialRequest create(AuthCredential credential, String tenantId) {
        return new CredentialRequest(credential, tenantId);
    }
}
