/*
 * Reads the firebase-auth library version, returning "-1" when LibraryVersion reports it null,
 * empty or "UNKNOWN", so callers get a non-empty string.
 */
package auth.internal;

import android.text.TextUtils;

import com.google.android.gms.common.internal.LibraryVersion;

public abstract class FirebaseAuthVersion {
    static String getVersion() {
        return readVersionProperty("firebase-auth");
    }

    private static String readVersionProperty(String libraryName) {
        String version = LibraryVersion.getInstance().getVersion(libraryName);
        return (TextUtils.isEmpty(version) || version.equals("UNKNOWN")) ? "-1" : version;
    }

}
