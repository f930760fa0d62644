package app.location;

/**
 * The type of LocationServices.LOCATION_API's value (EmptyLocationCallback).
 */
public interface LocationCallback extends LocationApi {
}
