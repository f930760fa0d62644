/*
 * Checks that the location settings check either succeeds or asks for a resolution, depending on
 * which providers the device has switched on. Each test calls checkWith, which sets the shadowed
 * GPS and network providers and connects a GoogleApiClient carrying the location and places APIs.
 * It then sends one LocationRequest through LocationServices.SETTINGS_API and drains the main
 * looper, so the result callback has run before checkWith returns. The tests read the status code
 * and the usable-provider flags from that result.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import app.places.PlacesApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsCheckTest {

    /**
     * The provider flags are set before the check runs so that the result reflects them. The two
     * tests pass (true, false) and (false, false).
     */
    private LocationSettingsResult checkWith(boolean gps, boolean network) {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);

        GoogleApiClient client = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addApi(PlacesApi.geoDataApi)
                .addApi(PlacesApi.placeDetectionApi)
                .build();
        client.connect();
        // Fails early here if connect did not finish at once, rather than later with a null
        // result.
        assertTrue(client.isConnected());

        LocationRequest request = LocationRequest.create();
        request.setPriority(100);
        request.setInterval(30000L);
        request.setFastestInterval(5000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addRequest(request);
        builder.setAlwaysShow(true);

        // A one-element array lets the lambda store the result. It stays null if the callback
        // never runs, and the assertions would then fail with a NullPointerException.
        final LocationSettingsResult[] received = new LocationSettingsResult[1];
        LocationServices.SETTINGS_API.checkSettings(client, builder.build())
                .setResultCallback(result -> received[0] = (LocationSettingsResult) result);
        // Drains the main looper so that a callback queued there has run before received[0] is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return received[0];
    }

    @Test
    public void gpsOnMeetsTheRequest() {
        LocationSettingsResult result = checkWith(true, false);
        assertEquals(0, result.getStatus().getStatusCode());
        assertTrue(result.getSettingsStates().isGpsUsable());
        assertFalse(result.getSettingsStates().isNetworkUsable());
    }

    @Test
    public void locationOffNeedsAResolution() {
        LocationSettingsResult result = checkWith(false, false);
        assertEquals(6, result.getStatus().getStatusCode());
        assertTrue(result.getStatus().hasResolution());
        assertFalse(result.getSettingsStates().isGpsUsable());
    }
}
