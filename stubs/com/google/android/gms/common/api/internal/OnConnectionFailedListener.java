package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' internal OnConnectionFailedListener (play-services-base).
 */
public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
