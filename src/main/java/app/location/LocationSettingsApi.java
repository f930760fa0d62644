package app.location;

/**
 * LocationApiImpl implements this and is published as LocationServices.SETTINGS_API.
 */
public interface LocationSettingsApi {

    w0.h_2 checkSettings(w0.f_2 googleApiClient, LocationSettingsRequest request);
}
