/*
 * Receiving side of a Binder interface. The constructor attaches this object under a descriptor.
 * onTransact checks the caller's interface token before handing user call codes to
 * dispatchTransaction in the subclass.
 */
package app.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationServiceStub extends Binder implements IInterface {
  protected LocationServiceStub(String interfaceDescriptor) {
    attachInterface(this, interfaceDescriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean success = false;
    // codes above the user call range are handled by Binder itself
    if(code > 16777215) {
      success = super.onTransact(code, data, reply, flags);
    } else {
      data.enforceInterface(this.getInterfaceDescriptor());
    }
    // For system codes, a false from Binder still falls through to dispatchTransaction.
    return (success) || this.dispatchTransaction(code, data, reply, flags);
  }

  protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
