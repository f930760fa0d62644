/*
 * Lets callers check the client connection and fetch its bound service interface.
 */
package app.location.internal;

import android.os.IInterface;

public interface ServiceConnector {
  void checkConnected();

  IInterface getService();
}
