/*
 * Location client built for LocationServices.API. It passes its connector to a
 * LocationClientManager at construction. disconnect cleans that manager up under its lock before
 * the base class tears the connection down. sendSettingsRequest checks the connection and its
 * arguments before calling the service.
 */
package app.location.internal;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import app.location.LocationSettingsRequest;

/**
 * The location client that LocationServices.API builds. It sends settings requests to the
 * location service, and hands its connector on to a LocationClientManager, which drops the
 * listeners and mock mode when the client disconnects.
 */
public final class LocationClientImpl extends LocationClient {
  private final LocationClientManager clientManager;

  public LocationClientImpl(Context context, Looper looper,
                            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener,
                            String clientName, ClientSettings clientSettings) {
    super(context, looper, connectionCallbacks, onConnectionFailedListener, clientName, clientSettings);
    this.clientManager = new LocationClientManager(context, this.connector);
  }

  @Override
  public void disconnect() {
    // Locking on clientManager keeps two disconnect calls from cleaning it up at the same time.
    synchronized (clientManager) {
      // Cleanup needs a live connection, so a client that is already disconnected goes straight to
      // super.disconnect.
      if (isConnected()) {
        try {
          clientManager.clearListeners();
          clientManager.resetMockMode();
        } catch (RemoteException e) {
          // A RemoteException here is logged, and the disconnect still goes ahead.
          Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
        }
      }
      // Runs whether or not cleanup succeeded, still inside the lock.
      super.disconnect();
    }
  }

  /**
   * Asks the location service whether the device settings meet the request; the answer reaches
   * resultHolder through a SettingsCallbackListener.
   */
  public final void sendSettingsRequest(LocationSettingsRequest request,
                                        BaseImplementation.ResultHolder resultHolder,
                                        String tag) throws RemoteException {
    checkConnected();
    // checkArgument throws IllegalArgumentException with this message, so a null request or holder
    // never reaches the service.
    Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null.");
    Preconditions.checkArgument(resultHolder != null, "listener can't be null.");
    ((LocationManagerService) getService()).requestUpdates(request, new SettingsCallbackListener(resultHolder), tag);
  }
}
