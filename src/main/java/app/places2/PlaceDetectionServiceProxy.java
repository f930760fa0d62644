/*
 * Turns a remote binder into a PlaceDetectionService by handing it to RemoteProxyBase together
 * with the service's interface descriptor.
 */
package app.places2;

import android.os.IBinder;

import app.location.internal.RemoteProxyBase;

/**
 * Client side of a remote place detection service.
 */
final class PlaceDetectionServiceProxy extends RemoteProxyBase implements PlaceDetectionService {
    PlaceDetectionServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
    }
}
