/*
 * Implements the settings check by queueing a RequestUpdatesCall on the given client and returning
 * its pending result. The call carries the request and a null tag.
 */
package app.location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import app.location.LocationSettingsApi;
import app.location.LocationSettingsRequest;

public final class LocationApiImpl implements LocationSettingsApi {

  @Override
  public final  PendingResult checkSettings(GoogleApiClient gacInstance, LocationSettingsRequest request) {
    return gacInstance.enqueue(new RequestUpdatesCall(this, gacInstance, request, null));
  }

}
