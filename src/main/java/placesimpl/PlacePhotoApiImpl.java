/*
 * Implements PlacePhotoApi and adds no members of its own.
 */
package placesimpl;

import app.places.PlacePhotoApi;

public final class PlacePhotoApiImpl implements PlacePhotoApi {
}
