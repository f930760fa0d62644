package app.places;

/**
 * Published as PlacesApi.placePhotoApi; it declares no members of its own.
 */
public interface PlacePhotoApi {
}
