/*
 * Queued API call that carries one settings request and its tag. When the client runs it,
 * doExecute casts the client to LocationClientImpl and sends the request, passing this call along.
 * A failure status is turned into a LocationSettingsResult.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.location.LocationServices;
import app.location.LocationSettingsRequest;
import app.location.LocationSettingsResult;

final class RequestUpdatesCall extends LocationServices.LocationApiClient {
  private final LocationSettingsRequest request;
  private final String tag;

  RequestUpdatesCall(LocationApiImpl impl, GoogleApiClient gacInstance, LocationSettingsRequest request, String tag) {
    super(gacInstance);
    this.request = request;
    this.tag = tag;
  }

  @Override
  public final  Result createFailedResult(Status status) {
    return new LocationSettingsResult(status);
  }

  @Override
  protected final void doExecute(Api.AnyClient client) throws RemoteException {
    // Throws ClassCastException if the client is any other type.
    LocationClientImpl service = (LocationClientImpl) client;
    service.sendSettingsRequest(this.request, this, this.tag);
  }
}
