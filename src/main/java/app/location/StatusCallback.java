package app.location;

/**
 * The type of LocationServices.FUSED_LOCATION_API's value (EmptyStatusCallback).
 */
public interface StatusCallback extends FusedLocationApi {
}
