/*
 * Builds the Api.Client for FirebaseAuthApi, turning the options object into an AuthServiceClient
 * along with the context, looper, settings and listeners.
 */
package auth.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // Options must be an ApiKey; any other type throws ClassCastException here.
        ApiKey apiKey = (ApiKey) options;
        return new AuthServiceClient(context, looper, settings, apiKey, connectionCallbacks, connectionFailedListener);
    }
}
