/*
 * Tests the hospitals tab (page 2 of the home pager) and its map: the list of stored markers, the
 * MapFragment that the home FAB opens, picking places, marker actions, centring on the location
 * and the shortcut activity. Markers are stored through MarkerDbHelper before the activity is
 * built, so the tab loads them when it is created. openMap calls openHospitalsTab, which fills the
 * principal and hospitals fields that later assertions read. Actions guarded by a dialog start
 * nothing until clickPositive presses the positive button of the latest dialog. Location tests
 * drive the shadow LocationManager, with both fine and coarse permission granted in setUp.
 */
package com.app.fichamedica.oldStuff;

import static com.app.fichamedica.AppTestSetup.idle;
import static com.app.fichamedica.AppTestSetup.tabList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.AppTestSetup;
import com.app.fichamedica.R;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.CameraPosition;

import app.database.MarkerDbHelper;
import app.fragments.MapFragment;
import app.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HospitalMapTest {

    private Context context;
    /**
     * Null until openHospitalsTab runs, like the hospitals field below.
     */
    private PrincipalActivity principal;
    private HospitalFragment hospitals;

    @Before
    public void setUp() {
        context = AppTestSetup.prepare();
        // Granting both permissions up front lets the location code run without a permission
        // prompt.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Every stored marker gets the same address and draggable flag 0. Latitude and longitude are
     * kept as strings.
     */
    private void storeMarker(String title, String lat, String lng, String phone) {
        MarkerDbHelper.getInstance(context).insertMarker(new Marker(title, "Rua 1", lat, lng, 0, phone));
    }

    private void openHospitalsTab() {
        principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        principal.homeFragment.viewPager.setCurrentItem(2);
        idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<viewId>:<position>", so this
        // finds the page at position 2 in the home fragment's child manager.
        hospitals = (HospitalFragment) principal.homeFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
    }

    private MapFragment openMap() {
        openHospitalsTab();
        principal.homeFragment.fab.performClick();
        idle();
        // The map is added to the hospitals fragment's child manager under this tag. The cast
        // yields null if the FAB did not add it.
        return (MapFragment) hospitals.getChildFragmentManager().findFragmentByTag("TAG_HOSPITAL_MAP");
    }

    /**
     * Fails if no dialog has been shown or if the latest one is not an androidx AlertDialog. The
     * idle afterwards lets whatever the button starts run.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamps the fix with the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void theTabListsPlacesWithTheirActions() {
        storeMarker("Hospital A", "-23.5", "-46.6", "1111");
        // The empty phone makes this row's call button INVISIBLE, as asserted below.
        storeMarker("Hospital B", "-22.9", "-43.2", "");
        openHospitalsTab();
        RecyclerView list = tabList(principal, 2);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so both
        // rows must fit on screen.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;

        // Clicking the card toggles the details between VISIBLE and GONE.
        first.findViewById(R.id.place_card).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.details_layout).getVisibility());
        first.findViewById(R.id.place_card).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.details_layout).getVisibility());

        first.findViewById(R.id.button_share).performClick();
        // Share goes through a chooser. The text is a maps query with the title percent-encoded
        // (space becomes %20), followed by @lat,lng.
        Intent share = shadowOf(principal).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/?q=Hospital%20A@-23.5,-46.6", share.getStringExtra(Intent.EXTRA_TEXT));

        first.findViewById(R.id.button_navigate).performClick();
        // Navigate first asks for confirmation, so nothing has started until the positive button
        // is pressed.
        assertNull(shadowOf(principal).getNextStartedActivity());
        clickPositive();
        Intent navigation = shadowOf(principal).getNextStartedActivity();
        assertEquals("google.navigation:q=-23.5,-46.6", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());

        assertEquals(View.INVISIBLE, second.findViewById(R.id.button_call).getVisibility());
        first.findViewById(R.id.button_call).performClick();
        Intent dial = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1111", dial.getDataString());

        // Delete from the list takes effect at once, with no dialog, and removes both the row and
        // the stored marker.
        second.findViewById(R.id.button_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hospital A", MarkerDbHelper.getInstance(context).listMarkers().get(0).getTitle());

        // The reloaded list puts a place without address on the row that showed Hospital A's.
        MarkerDbHelper.getInstance(context).deleteMarkerByTitle("Hospital A");
        // An empty address is expected to hide text_address. Because the row's views are reused on
        // reload, the binding must set visibility every time.
        MarkerDbHelper.getInstance(context).insertMarker(new Marker("UPA Boa Vista", "", "-23.6", "-46.7", 0, ""));
        hospitals.reloadHospitals();
        View reused = tabList(principal, 2).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, reused.findViewById(R.id.text_address).getVisibility());
    }

    @Test
    public void theMapShowsThePlacesAndBackClosesItWithASnapshot() {
        storeMarker("Hospital A", "-23.5", "-46.6", "");
        storeMarker("Hospital B", "-22.9", "-43.2", "");
        MapFragment map = openMap();
        assertTrue(map.isVisible());
        assertEquals(View.GONE, principal.homeFragment.fab.getVisibility());
        // Map markers appear in the order they were stored.
        assertEquals(2, map.googleMap.getMarkers().size());
        com.google.android.gms.maps.model.Marker marker = map.googleMap.getMarkers().get(0);
        assertEquals("Hospital A", marker.getTitle());
        assertEquals(-23.5, marker.getPosition().latitude, 0);

        // Back closes the map, leaves a bitmap snapshot as the mapButton image and shows the FAB
        // again.
        principal.onBackPressed();
        idle();
        assertTrue(hospitals.mapButton.getDrawable() instanceof BitmapDrawable);
        assertFalse(map.isAdded());
        assertEquals(View.VISIBLE, principal.homeFragment.fab.getVisibility());

        principal.homeFragment.fab.performClick();
        idle();
        // Reopening adds the map again and reloads both markers from the database.
        MapFragment reopened = (MapFragment) hospitals.getChildFragmentManager().findFragmentByTag("TAG_HOSPITAL_MAP");
        assertEquals(2, reopened.googleMap.getMarkers().size());
    }

    /**
     * Feeds the picker a fixed position (-23.56, -46.65) whatever the name. receiveResult must get
     * back the exact intent that was started so the result reaches the waiting caller.
     */
    private void pick(MapFragment map, String name, String address, String phone) {
        map.fabSearch.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(principal).getNextStartedActivityForResult();
        assertEquals(PlacePicker.ACTION_PICK_PLACE, picker.intent.getAction());
        shadowOf(principal).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PlacePicker.EXTRA_NAME, name)
                .putExtra(PlacePicker.EXTRA_ADDRESS, address)
                .putExtra(PlacePicker.EXTRA_PHONE, phone)
                .putExtra(PlacePicker.EXTRA_LATITUDE, -23.56)
                .putExtra(PlacePicker.EXTRA_LONGITUDE, -46.65));
        idle();
    }

    @Test
    public void aPickedPlaceIsAddedOnceAndListedAfterTheMapCloses() {
        storeMarker("Hospital A", "-23.5", "-46.6", "");
        MapFragment map = openMap();
        pick(map, "Hospital B", "Av. Paulista, 1000", "11 3333-0000");
        // The toast is the place name, a space, then the map_place_added string.
        assertEquals("Hospital B " + context.getString(R.string.map_place_added), ShadowToast.getTextOfLatestToast());
        assertEquals(2, map.googleMap.getMarkers().size());
        Marker stored = MarkerDbHelper.getInstance(context).listMarkers().get(1);
        // Joins the stored fields with "|"; the picked place is stored with draggable 0.
        assertEquals("Hospital B|Av. Paulista, 1000|-23.56|-46.65|0|11 3333-0000", stored.getTitle() + "|" + stored.getEndereco()
                + "|" + stored.getLatitude() + "|" + stored.getLongitude() + "|" + stored.getDraggable() + "|" + stored.getTelephone());

        // This pick reuses an existing marker's name and another marker's coordinates, and both
        // counts stay at 2.
        pick(map, "Hospital A", "Av. Paulista, 1000", "11 3333-0000");
        assertEquals(2, map.googleMap.getMarkers().size());
        assertEquals(2, MarkerDbHelper.getInstance(context).listMarkers().size());

        // A place with neither address nor phone is saved too.
        pick(map, "UPA Centro", null, null);
        stored = MarkerDbHelper.getInstance(context).listMarkers().get(2);
        // Null extras are stored as null, which string concatenation prints as "null".
        assertEquals("UPA Centro null null", stored.getTitle() + " " + stored.getEndereco() + " " + stored.getTelephone());

        principal.onBackPressed();
        idle();
        // Closing the map makes the tab show all three stored places.
        assertEquals(3, tabList(principal, 2).getAdapter().getItemCount());
    }

    @Test
    public void aTappedMarkerCanBeNavigatedToShortcutAndDeleted() {
        storeMarker("Hospital A", "-23.5", "-46.6", "");
        MapFragment map = openMap();
        // Delete stays disabled until a marker has been tapped.
        assertFalse(map.fabDelete.isEnabled());
        com.google.android.gms.maps.model.Marker marker = map.googleMap.getMarkers().get(0);
        // Calls the listener the map registered directly, as a tap would.
        map.googleMap.getOnMarkerClickListener().onMarkerClick(marker);
        assertTrue(map.fabDelete.isEnabled());
        assertTrue(map.fabShortcut.isEnabled());

        map.fabNavigate.performClick();
        clickPositive();
        assertEquals("google.navigation:q=-23.5,-46.6", shadowOf(principal).getNextStartedActivity().getDataString());

        map.fabShortcut.performClick();
        clickPositive();
        Intent install = shadowOf((Application) context).getBroadcastIntents().get(0);
        // The shortcut is requested through the launcher's INSTALL_SHORTCUT broadcast, the first
        // one sent in this test.
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        assertEquals("Hospital A", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent shortcut = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MarkerShortcut.class.getName(), shortcut.getComponent().getClassName());
        // The shortcut intent carries latitude and longitude as string extras, which
        // MarkerShortcut reads back.
        assertEquals("-23.5,-46.6", shortcut.getStringExtra("LATITUDE") + "," + shortcut.getStringExtra("LONGITUDE"));
        assertEquals(context.getString(R.string.map_shortcut_created), ShadowToast.getTextOfLatestToast());

        map.fabDelete.performClick();
        // Delete asks for confirmation, so the marker is still stored until the positive button is
        // pressed.
        assertEquals(1, MarkerDbHelper.getInstance(context).listMarkers().size());
        clickPositive();
        assertTrue(MarkerDbHelper.getInstance(context).listMarkers().isEmpty());
        assertTrue(map.googleMap.getMarkers().isEmpty());
        // Deleting also raises pendingMapReset on the activity.
        assertTrue(principal.pendingMapReset);
    }

    @Test
    public void locateCentresOnTheFixWhenLocationIsOn() {
        // The provider is turned on and a fix is delivered before the map opens, so the first
        // locate can use it.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).simulateLocation(fix(-23.5, -46.6));
        MapFragment map = openMap();
        // The first locate turns on the my-location layer and centres on the fix at zoom 12.
        map.fabLocate.performClick();
        idle();
        assertTrue(map.googleMap.isMyLocationEnabled());
        CameraPosition camera = map.googleMap.getCameraPosition();
        assertEquals(-23.5, camera.target.latitude, 1e-9);
        assertEquals(12f, camera.zoom, 0);

        // principal.location is assigned directly. The next locate centres on it with a 30° tilt,
        // so the camera follows that field.
        principal.location = fix(-22.9, -43.2);
        map.fabLocate.performClick();
        idle();
        assertEquals(-22.9, map.googleMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(30f, map.googleMap.getCameraPosition().tilt, 0);
    }

    @Test
    public void locateAsksToTurnLocationOnAndHandlesTheAnswer() {
        // With both providers off, locate asks the user to turn location on through an intent
        // sender with request code 99.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MapFragment map = openMap();
        map.fabLocate.performClick();
        idle();
        ShadowActivity.IntentSenderRequest resolution = shadowOf(principal).getLastIntentSenderRequest();
        assertEquals(99, resolution.requestCode);

        // RESULT_OK does not move the camera yet. It sets pendingCenter, which clears when the
        // first fix arrives after the provider comes on; the camera then lands at zoom 13.
        principal.onActivityResult(99, Activity.RESULT_OK, null);
        assertTrue(map.pendingCenter);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).simulateLocation(fix(-23.5, -46.6));
        idle();
        assertFalse(map.pendingCenter);
        assertEquals(13f, map.googleMap.getCameraPosition().zoom, 0);

        principal.location = fix(-22.9, -43.2);
        // RESULT_CANCELED centres at once on principal.location.
        principal.onActivityResult(99, Activity.RESULT_CANCELED, null);
        assertEquals(-22.9, map.googleMap.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void theShortcutLeadsToItsPlace() {
        // Both extras are strings. The activity turns them into a geo URI of the form
        // "geo:lat,lng?q=lat,lng", starts it and finishes.
        MarkerShortcut shortcut = Robolectric.buildActivity(MarkerShortcut.class, new Intent(context, MarkerShortcut.class)
                .putExtra("LATITUDE", "-23.5").putExtra("LONGITUDE", "-46.6")).setup().get();
        Intent place = shadowOf(shortcut).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, place.getAction());
        assertEquals("geo:-23.5,-46.6?q=-23.5,-46.6", place.getDataString());
        assertTrue(shortcut.isFinishing());
    }
}
