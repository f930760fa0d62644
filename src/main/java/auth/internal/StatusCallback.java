/*
 * Callback taking a result object together with its Status.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

interface StatusCallback {
    void onResult(Object object, Status status);
}
