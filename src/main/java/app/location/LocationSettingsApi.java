/*
 * Declares the call that checks location settings for a LocationSettingsRequest through a
 * connected client and returns the outcome as a pending result.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface LocationSettingsApi {

    PendingResult checkSettings(GoogleApiClient googleApiClient, LocationSettingsRequest request);
}
