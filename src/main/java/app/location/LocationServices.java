package app.location;

import app.location.internal.EmptyLocationCallback;
import app.location.internal.EmptyStatusCallback;
import app.location.internal.LocationApiImpl;

public abstract class LocationServices {

    private static final w0.a_2.g_2 CLIENT_KEY;
    private static final w0.a_2.a_3 CLIENT_BUILDER;
    public static final w0.a_2 API;
    public static final LocationApi LOCATION_API;
    public static final FusedLocationApi FUSED_LOCATION_API;
    public static final LocationSettingsApi SETTINGS_API;

    static {
        // API is built from CLIENT_KEY and CLIENT_BUILDER, so these two must be assigned before
        // it.
        CLIENT_KEY = new w0.a_2.g_2();
        CLIENT_BUILDER = new LocationClientFactory();
        API = new w0.a_2("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);
        LOCATION_API = new EmptyLocationCallback();
        FUSED_LOCATION_API = new EmptyStatusCallback();
        SETTINGS_API = new LocationApiImpl();

    }

    /**
     * Subclasses are always bound to LocationServices.API and the client passed in.
     */
    public abstract static class LocationApiClient extends com.google.android.gms.common.api.internal.b_2 {
	public LocationApiClient(w0.f_2 googleApiClient) {
	    super(LocationServices.API, googleApiClient);
	}
    }
}
