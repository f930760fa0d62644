package app.places;

import api.ServiceApi;
import placesimpl.GeoDataClientBuilder;
import placesimpl.PlaceAutocompleteApiImpl;
import app.places2.PlaceDetectionClientBuilder;
import placesimpl.PlacePhotoApiImpl;

/**
 * Static descriptors that MapFragment.setupGoogleApi adds to its ApiClient. Each ServiceApi has
 * its own key, created once when the class loads.
 */
public abstract class PlacesApi {

    private static final ServiceApi.Key geoDataClientKey = new ServiceApi.Key();
    private static final ServiceApi.Key placeDetectionClientKey = new ServiceApi.Key();

    public static final ServiceApi geoDataApi =
            new ServiceApi("Places.GEO_DATA_API", new GeoDataClientBuilder(), geoDataClientKey);

    public static final ServiceApi placeDetectionApi =
            new ServiceApi("Places.PLACE_DETECTION_API", new PlaceDetectionClientBuilder(), placeDetectionClientKey);

    /**
     * Created eagerly when the class loads, together with the service descriptors above.
     */
    public static final PlaceAutocompleteApi placeAutocompleteApi = new PlaceAutocompleteApiImpl();

    public static final PlacePhotoApi placePhotoApi = new PlacePhotoApiImpl();

}
