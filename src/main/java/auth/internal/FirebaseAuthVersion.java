package auth.internal;

import android.text.TextUtils;

public abstract class FirebaseAuthVersion {
    static String getVersion() {
        return readVersionProperty("firebase-auth");
    }

    private static String readVersionProperty(String libraryName) {
        String version = y0.q_2.a().b(libraryName);
        // A null, empty or "UNKNOWN" version becomes "-1", so callers never get an empty result.
        return (TextUtils.isEmpty(version) || version.equals("UNKNOWN")) ? "-1" : version;
    }

}
