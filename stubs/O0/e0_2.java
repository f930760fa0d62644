package O0;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the service features the
 * operations require); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class e0_2 {
    public static final Feature b = new Feature("firebase_auth", 1L);

    private e0_2() {
    }
}
