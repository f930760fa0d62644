package app.places2;

import android.os.IInterface;

/**
 * Binder interface to the place detection service that PlaceDetectionClient connects to.
 */
public interface PlaceDetectionService extends IInterface {
}
