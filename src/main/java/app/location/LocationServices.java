/*
 * Holds the static wiring for the location API: a client key, the LocationClientFactory builder,
 * the Api object registered as "LocationServices.API", and the three entry-point objects.
 * LocationApiClient is the base for calls that run against that Api through a given
 * GoogleApiClient.
 */
package app.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.location.internal.EmptyLocationCallback;
import app.location.internal.EmptyStatusCallback;
import app.location.internal.LocationApiImpl;

public abstract class LocationServices {

    private static final Api.ClientKey CLIENT_KEY;
    private static final Api.AbstractClientBuilder CLIENT_BUILDER;
    public static final Api API;
    public static final LocationApi LOCATION_API;
    public static final FusedLocationApi FUSED_LOCATION_API;
    public static final LocationSettingsApi SETTINGS_API;

    static {
        // The key and builder are assigned first because the Api constructor below takes them.
        // Reordering these lines would hand it null values.
        CLIENT_KEY = new Api.ClientKey();
        CLIENT_BUILDER = new LocationClientFactory();
        API = new Api("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);
        LOCATION_API = new EmptyLocationCallback();
        FUSED_LOCATION_API = new EmptyStatusCallback();
        SETTINGS_API = new LocationApiImpl();

    }

    /**
     * Subclasses become method calls bound to LocationServices.API and run through the
     * GoogleApiClient passed to their constructor.
     */
    public abstract static class LocationApiClient extends BaseImplementation.ApiMethodImpl {
	public LocationApiClient(GoogleApiClient googleApiClient) {
	    super(LocationServices.API, googleApiClient);
	}
    }
}
