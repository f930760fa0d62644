/*
 * Google Play services client that binds to the remote place-detection service. The base GmsClient
 * uses the action and descriptor strings to bind to and identify the service, then calls
 * createServiceInterface with the resulting binder. The constructor fixes the locale and account
 * name once and stores them in a PlaceRequestParams.
 */
package app.places2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Locale;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import app.places.PlaceOptions;

public final class PlaceDetectionClient extends GmsClient {
    /**
     * Read from Locale.getDefault() at construction; a later change of the default locale does not
     * reach this client.
     */
    private final Locale locale;
    private final PlaceRequestParams requestConfig;

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.location.places.PlaceDetectionApi";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    PlaceDetectionClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener, String packageName, PlaceOptions placeOptions) {
        super(context, looper, 67, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // Uses the account name from the client settings when one is set, otherwise null.
        String name = clientSettings.getAccount() != null ? clientSettings.getAccount().name : null;
        this.locale = Locale.getDefault();
        this.requestConfig = new PlaceRequestParams(packageName, this.locale, name, null, 0);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the object itself only when the service lives in this
        // process. In the cross-process case it returns null, and the binder is wrapped in a proxy
        // that forwards the calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
        return queryLocalInterface instanceof PlaceDetectionService ? (PlaceDetectionService) queryLocalInterface : new PlaceDetectionServiceProxy(iBinder);
    }
}
