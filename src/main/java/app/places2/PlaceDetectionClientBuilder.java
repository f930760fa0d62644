/*
 * Factory the Google API framework calls to build a PlaceDetectionClient. It fills in default
 * PlaceOptions when none were given and passes the calling app's package name.
 */
package app.places2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.Client;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import app.places.PlaceOptions;

public final class PlaceDetectionClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other type make this cast throw ClassCastException; null passes the cast
        // and is replaced by the default below.
        PlaceOptions placeOptions = (PlaceOptions) options;
        if (placeOptions == null) {
            placeOptions = new PlaceOptions.Builder().build();
        }
        return new PlaceDetectionClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener, context.getPackageName(), placeOptions);
    }
}
