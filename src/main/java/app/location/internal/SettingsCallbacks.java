/*
 * Declares the single callback that receives a location settings result.
 */
package app.location.internal;

import android.os.IInterface;

import app.location.LocationSettingsResult;

public interface SettingsCallbacks extends IInterface {

  void onResult(LocationSettingsResult locationSettingsResult);
}
