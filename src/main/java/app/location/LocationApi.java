package app.location;

/**
 * Published on LocationServices; it declares no members of its own.
 */
public interface LocationApi {
}
