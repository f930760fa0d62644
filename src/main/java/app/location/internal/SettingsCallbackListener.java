package app.location.internal;

import y0.s_2;

import app.location.LocationSettingsResult;

final class SettingsCallbackListener extends SettingsCallbacksStub {
  private  x0.c_2 listener;

  public SettingsCallbackListener(  x0.c_2 listener) {
    s_2.b(listener != null, "listener can't be null.");
    this.listener = listener;
  }

  @Override
  public final void onResult(LocationSettingsResult result) {
    this.listener.a(result);
    // Only one result is delivered; the listener reference is released afterwards.
    this.listener = null;
  }
}
