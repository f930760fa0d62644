package app.places;

import com.google.android.gms.common.api.Api;
import placesimpl.GeoDataClientBuilder;
import placesimpl.PlaceAutocompleteApiImpl;
import app.places2.PlaceDetectionClientBuilder;
import placesimpl.PlacePhotoApiImpl;

/**
 * Static descriptors that MapFragment.setupGoogleApi adds to its ApiClient. Each Api has
 * its own key, created once when the class loads.
 */
public abstract class PlacesApi {

    private static final Api.ClientKey geoDataClientKey = new Api.ClientKey();
    private static final Api.ClientKey placeDetectionClientKey = new Api.ClientKey();

    public static final Api geoDataApi =
            new Api("Places.GEO_DATA_API", new GeoDataClientBuilder(), geoDataClientKey);

    public static final Api placeDetectionApi =
            new Api("Places.PLACE_DETECTION_API", new PlaceDetectionClientBuilder(), placeDetectionClientKey);

    /**
     * Created eagerly when the class loads, together with the service descriptors above.
     */
    public static final PlaceAutocompleteApi placeAutocompleteApi = new PlaceAutocompleteApiImpl();

    public static final PlacePhotoApi placePhotoApi = new PlacePhotoApiImpl();

}
