/*
 * Builds the LocationClientImpl used as the connection client for the Api that LocationServices
 * registers with this builder.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.location.internal.LocationClientImpl;

final class LocationClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object whatever, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
	// The options object passed in is ignored; the client is always created with the name
	// "locationServices" and the given settings and callbacks.
	return new LocationClientImpl(context, looper, connectionCallbacks, onConnectionFailedListener, "locationServices", clientSettings);
    }
}
