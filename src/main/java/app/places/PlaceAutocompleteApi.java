package app.places;

/**
 * Published as PlacesApi.placeAutocompleteApi; it declares no members of its own.
 */
public interface PlaceAutocompleteApi {
}
