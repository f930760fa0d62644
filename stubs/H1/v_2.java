package H1;

import com.google.firebase.auth.AuthCredential;

import O0.z0_2;

/**
 * Stand-in for a Firebase Auth internal type with no public name (turns a credential and tenant
 * into a request); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class v_2 {

    private v_2() {
    }

    public static z0_2 a(AuthCredential credential, String tenantId) {
        return new z0_2(credential, tenantId);
    }
}
