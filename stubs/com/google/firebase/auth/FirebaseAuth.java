package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth, a sign-in service that is not rebuilt here: one user is always
 * signed in.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final FirebaseUser currentUser = new FirebaseUser("local-user", "Usuário", "usuario@mail.example",
            "android.resource://com.app.fichamedica/drawable/avatar_teste");

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here; Firebase Auth gives null when nobody is signed in.
     */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
