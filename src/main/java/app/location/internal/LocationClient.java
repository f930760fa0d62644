/*
 * Binds to the location manager service through the GmsClient framework. It names the service
 * descriptor and start action, and passes the client name in the service-request extras.
 * createServiceInterface turns the returned binder into a LocationManagerService: it uses the
 * local object when one is attached in this process, and otherwise wraps the binder in a
 * LocationManagerServiceProxy. Subclasses reach the connected service through connector.
 */
package app.location.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public abstract class LocationClient extends GmsClient {
  private final String clientName;


  public LocationClient(Context context,
                        Looper looper, 
                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener connectionFailedListener,
                        String clientName,
                        ClientSettings clientSettings) {
    super(context, looper, 23, clientSettings, connectionCallbacks, connectionFailedListener);
    this.clientName = clientName;
  }

  /**
   * Built in a field initializer, which runs after the superclass constructor and before
   * clientName is assigned. It only stores this.
   */
  protected final ServiceConnector connector = new ServiceConnectorImpl(this);

  @Override
  protected Bundle getGetServiceRequestExtraArgs() {
    Bundle bundle = new Bundle();
    bundle.putString("client_name", this.clientName);
    return bundle;
  }

  @Override
  protected String getServiceDescriptor() {
    return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
  }

  @Override
  protected String getStartServiceAction() {
    return "com.google.android.location.internal.GoogleLocationManagerService.START";
  }

  @Override
  public int getMinApkVersion() {
    return 11925000;
  }

  @Override
  protected IInterface createServiceInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    } else {
      // Uses the same descriptor as getServiceDescriptor. queryLocalInterface finds an object only
      // if one was attached under it in this process.
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      return iInterface instanceof LocationManagerService ? (LocationManagerService) iInterface : new LocationManagerServiceProxy(iBinder);
    }
  }
}
