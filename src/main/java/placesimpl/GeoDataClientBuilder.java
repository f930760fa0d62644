/*
 * Builds no client itself. Every buildClient call goes straight to one
 * PlaceDetectionClientBuilder, held for the builder's lifetime, with all arguments passed
 * unchanged.
 */
package placesimpl;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.places2.PlaceDetectionClientBuilder;

/**
 * Builds the client behind PlacesApi.geoDataApi: a places client made the same way as the place
 * detection one, with the same options and defaults.
 */
public final class GeoDataClientBuilder extends Api.AbstractClientBuilder {
    private final PlaceDetectionClientBuilder placesClientBuilder = new PlaceDetectionClientBuilder();

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is passed as is, so it must be of the type the place detection
        // builder expects.
        return placesClientBuilder.buildClient(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
