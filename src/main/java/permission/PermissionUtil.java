/*
 * Static helper that cannot be instantiated. It prompts for fine and coarse location together.
 */
package permission;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the location permissions the map needs.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static void requestLocationPermission(Activity activity) {
        // The user's answer comes back to the activity's onRequestPermissionsResult with request
        // code 1.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }
}
