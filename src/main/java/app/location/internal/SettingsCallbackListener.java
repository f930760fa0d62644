/*
 * Binder callback that hands a received settings result to its result holder. The holder is
 * required at construction and dropped after the first result.
 */
package app.location.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Preconditions;

import app.location.LocationSettingsResult;

final class SettingsCallbackListener extends SettingsCallbacksStub {
  private BaseImplementation.ResultHolder listener;

  public SettingsCallbackListener( BaseImplementation.ResultHolder listener) {
    // checkArgument throws IllegalArgumentException for a null holder.
    Preconditions.checkArgument(listener != null, "listener can't be null.");
    this.listener = listener;
  }

  @Override
  public final void onResult(LocationSettingsResult result) {
    this.listener.setResult(result);
    this.listener = null;
  }
}
