/*
 * Client-side proxy for the location service. Each method writes its arguments after the interface
 * token and sends them synchronously with a fixed transaction code. Any exception the service
 * returns is rethrown.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.LocationSettingsRequest;

public final class LocationManagerServiceProxy extends RemoteProxyBase implements LocationManagerService {
  LocationManagerServiceProxy(IBinder remote) {
    super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
  }

  @Override
  public final void requestUpdates(LocationSettingsRequest locationSettingsRequest, SettingsCallbacks settingsCallbacks, String tag) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // Arguments are written in the order the receiving side must read them: request, then callback
    // binder, then tag.
    ParcelHelper.writeParcelable(parcel, locationSettingsRequest);
    ParcelHelper.writeInterface(parcel, settingsCallbacks);
    parcel.writeString(tag);
    transactAndCheck(63, parcel);
  }

  @Override
  public final void setMockMode(boolean mockMode) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelHelper.writeBoolean(parcel, mockMode);
    transactAndCheck(12, parcel);
  }
}
