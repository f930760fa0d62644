package app.location;

import android.content.Context;
import android.os.Looper;

import app.location.internal.LocationClientImpl;

final class LocationClientFactory extends w0.a_2.a_3 {

    @Override
    public final w0.a_2.f_2 c(Context context, Looper looper, y0.d_2 clientSettings, Object whatever, w0.f_2.b_2 connectionCallbacks, w0.f_2.c_2 onConnectionFailedListener) {
	// The unnamed Object argument is ignored, and every client gets the fixed tag
	// "locationServices".
	return new LocationClientImpl(context, looper, connectionCallbacks, onConnectionFailedListener, "locationServices", clientSettings);
    }
}
