/*
 * Declares the location service calls made over Binder: toggling mock mode, and sending a settings
 * request with its callbacks and tag.
 */
package app.location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.location.LocationSettingsRequest;

public interface LocationManagerService extends IInterface {

  void setMockMode(boolean mockMode) throws RemoteException;

  void requestUpdates(LocationSettingsRequest request, SettingsCallbacks callbacks, String tag) throws RemoteException;
}
