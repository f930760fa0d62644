/*
 * Records whether mock mode was switched on through the connected location service, and clears its
 * three listener maps. setMockMode checks the connection before calling the service. resetMockMode
 * sends a call only if this instance last turned mock mode on.
 */
package app.location.internal;

import android.content.ContentProviderClient;
import android.content.Context;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class LocationClientManager {
  private final Context context;
  private final ServiceConnector serviceConnector;
  private ContentProviderClient providerClient = null;
  private boolean mockMode = false;
  private final Map listenerMap = new HashMap<>();
  private final Map callbackMap = new HashMap<>();
  private final Map pendingIntentMap = new HashMap<>();

  public LocationClientManager(Context context, ServiceConnector serviceConnector) {
    this.context = context;
    this.serviceConnector = serviceConnector;
  }

  public final void clearListeners() {
    // Each map is locked on its own, so the three clears are not one atomic step.
    synchronized (listenerMap) {
      listenerMap.clear();
    }
    synchronized (pendingIntentMap) {
      pendingIntentMap.clear();
    }
    synchronized (callbackMap) {
      callbackMap.clear();
    }
  }

  public final void setMockMode(boolean enabled) throws RemoteException {
    this.serviceConnector.checkConnected();
    ((LocationManagerService) this.serviceConnector.getService()).setMockMode(enabled);
    // Recorded only after the remote call returns, so a RemoteException leaves the previous value
    // in place.
    this.mockMode = enabled;
  }

  public final void resetMockMode() throws RemoteException {
    if (this.mockMode) {
      setMockMode(false);
    }
  }

}
