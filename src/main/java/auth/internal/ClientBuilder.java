package auth.internal;

import android.content.Context;
import android.os.Looper;

import x0.j_2;

final class ClientBuilder extends w0.a_2.a_3 {
    @Override
    public final w0.a_2.f_2 d(Context context, Looper looper, y0.d_2 settings, Object obj, x0.d_2 connectionCallbacks, j_2 connectionFailedListener) {
        // Passing any other options type throws ClassCastException here.
        ApiKey apiKey = (ApiKey) obj;
        return new AuthServiceClient(context, looper, settings, apiKey, connectionCallbacks, connectionFailedListener);
    }
}
