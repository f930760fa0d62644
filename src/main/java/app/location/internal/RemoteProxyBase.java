/*
 * Shared sending side for Binder proxies. obtainRequestParcel starts each request with the
 * interface token. transactAndCheck sends it, rethrows any remote exception, and recycles both
 * parcels.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected RemoteProxyBase(IBinder remote, String interfaceDescriptor) {
    this.remote = remote;
    this.descriptor = interfaceDescriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  protected final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  protected final void transactAndCheck(int code, Parcel parcel) throws RemoteException {
    Parcel response = Parcel.obtain();
    try {
      // Flags 0 makes a blocking call that waits for the reply.
      remote.transact(code, parcel, response, 0);
      response.readException();
    } finally {
      // The request parcel is recycled here, so callers must not touch it after this call.
      parcel.recycle();
      response.recycle();
    }
  }
}
