package app.location.internal;

import app.location.LocationSettingsApi;
import app.location.LocationSettingsRequest;

public final class LocationApiImpl implements LocationSettingsApi {

  @Override
  public final  w0.h_2 checkSettings(w0.f_2 gacInstance, LocationSettingsRequest request) {
    // The tag argument is null here; the call object carries the request.
    return gacInstance.h(new RequestUpdatesCall(this, gacInstance, request, null));
  }

}
