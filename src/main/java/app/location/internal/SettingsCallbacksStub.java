/*
 * Decodes incoming callback transactions under the settings-callbacks descriptor. Code 1 carries a
 * LocationSettingsResult, which is passed to onResult; other codes report unhandled.
 */
package app.location.internal;

import android.os.Parcel;

import app.location.LocationSettingsResult;

public abstract class SettingsCallbacksStub extends LocationServiceStub implements  SettingsCallbacks{
  public SettingsCallbacksStub() {
    super("com.google.android.gms.location.internal.ISettingsCallbacks");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
    if (code == 1) {
      LocationSettingsResult locationSettingsResult = (LocationSettingsResult) ParcelHelper.readParcelable(parcel, LocationSettingsResult.CREATOR);
      onResult(locationSettingsResult);
      return true;
    }
    // Nothing is written to reply for any code.
    return false;
  }
}
