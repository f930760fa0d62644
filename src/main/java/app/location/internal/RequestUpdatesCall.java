package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.location.LocationServices;
import app.location.LocationSettingsRequest;
import app.location.LocationSettingsResult;

final class RequestUpdatesCall extends LocationServices.LocationApiClient {
  private final LocationSettingsRequest request;
  private final String tag;

  RequestUpdatesCall(LocationApiImpl impl, w0.f_2 gacInstance, LocationSettingsRequest request, String tag) {
    super(gacInstance);
    this.request = request;
    this.tag = null;
  }

  @Override
  public final  w0.j_2 g(Status status) {
    return new LocationSettingsResult(status);
  }

  @Override
  protected final void s(  w0.a_2.b_2 client) throws RemoteException {
    // The cast throws ClassCastException for any client that is not a LocationClientImpl.
    LocationClientImpl service = (LocationClientImpl) client;
    // This call object is passed along with the request and the tag.
    service.sendSettingsRequest(this.request, this, this.tag);
  }
}
