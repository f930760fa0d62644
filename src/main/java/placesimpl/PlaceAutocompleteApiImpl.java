/*
 * Implements PlaceAutocompleteApi and adds no members of its own.
 */
package placesimpl;

import app.places.PlaceAutocompleteApi;

public final class PlaceAutocompleteApiImpl implements PlaceAutocompleteApi {
}
