package app.location.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class LocationClient extends y0.h_2 {
  private final String clientName;


  public LocationClient(Context context,
                        Looper looper, 
                        w0.f_2.b_2 b_2,
                        w0.f_2.c_2 c_2,
                        String clientName,
                        y0.d_2 d_2) {
    super(context, looper, 23, d_2, b_2, c_2);
    this.clientName = clientName;
  }

  /**
   * Initialised per instance, and holds a reference back to this client.
   */
  protected final ServiceConnector connector = new ServiceConnectorImpl(this);

  @Override
  protected Bundle D() {
    Bundle bundle = new Bundle();
    // The client name travels in this bundle under the key client_name.
    bundle.putString("client_name", this.clientName);
    return bundle;
  }

  @Override
  protected String H() {
    // Must equal the descriptor that LocationManagerServiceProxy writes, so that both sides agree.
    return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
  }

  @Override
  protected String I() {
    return "com.google.android.location.internal.GoogleLocationManagerService.START";
  }

  @Override
  public int v() {
    return 11925000;
  }

  @Override
  protected IInterface y(IBinder iBinder) {
    // A null binder yields null instead of a proxy.
    if (iBinder == null) {
      return null;
    } else {
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      // A binder in the same process returns its local object. A remote binder is wrapped in a
      // proxy.
      return iInterface instanceof LocationManagerService ? (LocationManagerService) iInterface : new LocationManagerServiceProxy(iBinder);
    }
  }
}
