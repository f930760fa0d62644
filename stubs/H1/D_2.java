package H1;

import com.google.firebase.auth.FirebaseUser;

import O0.l0_2;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the signed-in user of an app);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class D_2 extends FirebaseUser {
    private final String appName;

    public D_2(String appName, l0_2 account) {
        super(account.uid, account.displayName, account.email, null);
        this.appName = appName;
    }
}
