package app.location.internal;

import android.os.IInterface;

final class ServiceConnectorImpl implements ServiceConnector {
  private final LocationClient client;

  ServiceConnectorImpl(LocationClient client) {
    this.client = client;
  }

  @Override
  public final void checkConnected() {
    this.client.checkConnected();
  }

  @Override
  public final IInterface getService() {
    // The cast throws ClassCastException if getService() returns anything other than a
    // LocationManagerService.
    return (LocationManagerService) this.client.getService();
  }
}
