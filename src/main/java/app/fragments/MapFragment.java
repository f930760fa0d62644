/*
 * Shows a Google map of saved places. It lets the user add a place with the place picker and act
 * on a tapped marker through floating buttons: delete, launcher shortcut or navigation. Markers
 * are stored in MarkerDbHelper with string coordinates, and addMarkers redraws them from there
 * once onMapReady has run. Location arrives two ways: GPS fixes reach onLocationChanged between
 * onResume and onStop, and requestLocationUpdates checks the location settings through the
 * ApiClient built in onCreateView. The host activity's location field is the shared last position:
 * onLocationChanged and refreshMapSnapshot write it, and the camera code falls back to it. Request
 * codes 1 and 99 link startPlacePicker and the settings resolution to onActivityResult.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.HospitalFragment;
import com.app.fichamedica.oldStuff.MarkerShortcut;
import com.app.fichamedica.oldStuff.PrincipalActivity;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import app.database.MarkerDbHelper;
import app.location.LocationServices;
import app.location.LocationSettingsRequest;
import app.location.LocationSettingsResult;
import app.model.Marker;
import permission.PermissionUtil;
import app.places.PlaceResult;
import app.places.PlacesApi;

/**
 * Serves as the map's marker-click and ready callback, the ApiClient's connection listeners and
 * the GPS LocationListener. The host must be a PrincipalActivity that implements FragmentListener,
 * which onAttach enforces.
 */
public class MapFragment extends Fragment implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback
        , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public FragmentListener listener;
    /**
     * Read in onCreate from the arguments under param1 and param2; both stay null when the
     * fragment has no arguments.
     */
    public String argument1;
    public String argument2;

    /**
     * Host set in onAttach. Its location field is the position shared with the camera code, and
     * its homeFragment holds the pager where the hospital list is looked up.
     */
    PrincipalActivity activity;
    public View rootView;
    public GoogleApiClient googleApiClient;
    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;

    public MarkerDbHelper database;

    public FloatingActionMenu fabMenu;
    public FloatingActionButton fabSearch;
    public FloatingActionButton fabShortcut;
    public FloatingActionButton fabNavigate;
    public FloatingActionButton fabLocate;
    public FloatingActionButton fabDelete;

    /**
     * Set when the user accepts the settings resolution (request 99). The next GPS fix in
     * onLocationChanged animates the camera to it once and then clears the flag.
     */
    public boolean pendingCenter;
    public LocationManager locationManager;
    /**
     * Hospital list page found when a picked place comes back; null if the pager had not created
     * that page yet.
     */
    public HospitalFragment listFragment;

    public MapFragment() {
    }

    /**
     * Opens the place picker with request code 1, which onActivityResult handles. A repairable
     * Play services error is only logged; if the services are unavailable, the user sees a long
     * toast instead.
     */
    private void startPlacePicker() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            Intent intent = builder.build(activity);
            startActivityForResult(intent, 1);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            Toast.makeText(activity,
                    getString(R.string.map_places_unavailable),
                    Toast.LENGTH_LONG)
                    .show();
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // GPS fixes reach onLocationChanged while the map is shown; onStop removes this listener.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // A minTime and minDistance of 0 ask for every fix the provider produces. Only fine
            // permission is checked here, while onMapReady requires both fine and coarse.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        }
    }

    /**
     * Relies on googleApiClient having been built by setupGoogleApi in onCreateView. Paired with
     * the disconnect in onStop.
     */
    @Override
    public void onStart() {
        googleApiClient.connect();
        super.onStart();
    }

    /**
     * Disconnects the client that onStart connected.
     */
    @Override
    public void onStop() {
        googleApiClient.disconnect();
        locationManager.removeUpdates(this);
        super.onStop();
    }

    /**
     * Builds the client with the location, geo data and place detection APIs but does not connect
     * it; onStart does that. onCreateView calls this, and so does requestLocationUpdates when the
     * field is still null.
     */
    public synchronized void setupGoogleApi() {
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(PlacesApi.geoDataApi)
                .addApi(PlacesApi.placeDetectionApi)
                .build();
    }

    /**
     * Only clears the map, so every marker drawn so far is removed; nothing is redrawn here until
     * addMarkers runs again.
     */
    public void connectMap() {

        googleMap.clear();
    }

    /**
     * Copies the current map image onto the hospital list's map button and stores the user's
     * location on the activity. The list fragment is looked up by the tag FragmentPagerAdapter
     * gives position 2 of the home pager (viewPager). If that page does not exist yet, the image
     * is skipped. Any exception is logged, not rethrown.
     */
    public void refreshMapSnapshot() {
        if (googleMap != null) {
            googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    try {
                        // The position is read when the snapshot arrives, so it is the my-location
                        // value at that moment, or null if the layer has no fix.
                        activity.location = googleMap.getMyLocation();

                        HospitalFragment hospitalFragment = (HospitalFragment) activity.homeFragment.getChildFragmentManager()
                                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 2);

                        if (hospitalFragment != null && bitmap != null) {
                            hospitalFragment.mapButton.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Draws every stored marker on top of what the map already shows without clearing it first, so
     * a second call draws each place twice. googleMap must already be set.
     */
    public void addMarkers(){
        ArrayList<Marker> markerList = database.listMarkers();

        for( Marker m: markerList) {
            // Coordinates come back as the strings insertMarker stored. parseDouble throws on null
            // or non-numeric text, and that exception leaves the remaining markers undrawn.
            LatLng place = new LatLng(Double.parseDouble(m.getLatitude()),
                    Double.parseDouble(m.getLongitude()));
            // Only a stored draggable value of exactly 1 makes a marker draggable; places added
            // through the picker store 0.
            googleMap.addMarker(new MarkerOptions()
                    .position(place)
                    .title(m.getTitle())
                    .draggable(m.getDraggable() == 1));
        }
    }

    /**
     * onCreateView normally sets mapFragment already. Only when it is null is the child looked up
     * by id and a new map requested, and that request's onMapReady calls back into this method.
     */
    public void setupMap() {
        if (mapFragment == null) {
            mapFragment =
                    (SupportMapFragment) getChildFragmentManager().findFragmentById((R.id.google_maps_fragment));
            mapFragment.getMapAsync(this);
        }

        addMarkers();
    }

    /**
     * Asks the settings API whether high-accuracy location is usable and reacts in
     * handleLocationSettings. Runs from the locate button, and also 1500 ms after the view is
     * created if GPS is off.
     */
    public void requestLocationUpdates() {

        if (googleApiClient == null) {
            setupGoogleApi();
        }

        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Asks for an update every 30 s, accepting one as often as every 5 s when fixes come
        // sooner.
        mLocationRequest.setInterval(30000L);
        mLocationRequest.setFastestInterval(5000L);
        LocationSettingsRequest.Builder mLocationRequestBuilder = new LocationSettingsRequest.Builder()
                .addRequest(mLocationRequest);

        mLocationRequestBuilder.setAlwaysShow(true);

        LocationServices.SETTINGS_API.checkSettings(googleApiClient, mLocationRequestBuilder.build())
                .setResultCallback(new ResultCallback() {
                    @Override
                    public void onResult(Result result) {
                        handleLocationSettings((LocationSettingsResult) result);
                    }

                    // On SUCCESS with a ready map and both permissions, the my-location layer is
                    // turned on and the camera may move; without the permissions they are
                    // requested instead. RESOLUTION_REQUIRED starts the system resolution with
                    // request code 99. Other status codes change nothing.
                    public void handleLocationSettings(LocationSettingsResult result) {
                        Status status = result.getStatus();
                        result.getSettingsStates();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                if (mapFragment != null && googleMap != null) {
                                    if (ContextCompat.checkSelfPermission(activity,
                                            "android.permission.ACCESS_FINE_LOCATION") ==
                                            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                                            "android.permission.ACCESS_COARSE_LOCATION") ==
                                            PackageManager.PERMISSION_GRANTED) {
                                        googleMap.setMyLocationEnabled(true);

                                        Location currentLocation = googleMap.getMyLocation();
                                        // Nothing moves until the layer already has a fix, and
                                        // even then a stored activity location takes priority.
                                        // With stored (10, 20) and a fix at (11, 21), the camera
                                        // goes to (10, 20) at zoom 12 with a 30° tilt; only with
                                        // no stored location does it go to the fix at zoom 12.
                                        if (currentLocation != null) {
                                            System.out.println(currentLocation);
                                            LatLng latLng =
                                                    new LatLng(currentLocation.getLatitude(),
                                                            currentLocation.getLongitude());
                                            if (activity.location != null) {
                                                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                                        new LatLng(activity.location.getLatitude(), activity.location.getLongitude()),
                                                        12, 30, 0)));
                                            } else {
                                                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
                                            }
                                        }
                                    } else {
                                        PermissionUtil.requestLocationPermission(activity);
                                    }
                                }
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    status.startResolutionForResult(activity, 99);
                                } catch (IntentSender.SendIntentException e) {
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Each tap rebinds the delete, shortcut and navigate buttons to this marker, so they act on
     * the marker tapped last. Returning false keeps the map's default of centering on the marker
     * and opening its info window.
     */
    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        fabShortcut.setEnabled(true);
        fabDelete.setEnabled(true);
        // Navigate is toggled only while hidden, because toggling a visible button would hide it.
        if (fabNavigate.isHidden())
            fabNavigate.toggle(true);

        fabDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
                        builder.setMessage(getString(R.string.map_delete_question));
                        builder.setPositiveButton(getString(R.string.map_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The database row is removed by title first, then the map marker.
                                // Delete is then disabled and navigate hidden, because their
                                // listeners still hold the removed marker.
                                database.deleteMarkerByTitle(marker.getTitle());
                                marker.remove();
                                activity.pendingMapReset = true;
                                fabMenu.toggle(false);
                                fabDelete.setEnabled(false);
                                fabNavigate.hide(true);

                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton(getString(R.string.map_cancel), null);
                        builder.show();
                    }
                });

        fabShortcut.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
                        builder.setMessage(getString(R.string.map_shortcut_question));
                        builder.setPositiveButton(getString(R.string.map_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent shortcutIntent = new Intent(activity, MarkerShortcut.class);

                                // Coordinates travel as strings, so latitude -23.5 reaches
                                // MarkerShortcut as the text "-23.5".
                                shortcutIntent.putExtra("LATITUDE", String.valueOf(marker.getPosition().latitude));
                                shortcutIntent.putExtra("LONGITUDE", String.valueOf(marker.getPosition().longitude));
                                Intent intent = new Intent();
                                intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                                        shortcutIntent);
                                intent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                                        marker.getTitle());
                                Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
                                        activity,
                                        R.drawable.ic_shortcut_place);
                                intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                                        iconResource);

                                // The launcher install broadcast carries the target intent, the
                                // marker title as the label and a drawable icon. The toast follows
                                // the send and does not confirm that a launcher accepted it.
                                intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

                                activity.sendBroadcast(intent);
                                Toast.makeText(activity,
                                        getString(R.string.map_shortcut_created),
                                        Toast.LENGTH_SHORT)
                                        .show();
                                fabMenu.toggle(true);
                            }
                        });
                        builder.setNegativeButton(getString(R.string.map_cancel), null);
                        builder.show();
                    }
                });

        fabNavigate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
                        builder.setMessage(getString(R.string.map_navigate_question));
                        builder.setPositiveButton(getString(R.string.map_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // For a marker at 40.7, -74.0 the URI is
                                // google.navigation:q=40.7,-74.0, and setPackage limits the intent
                                // to the Google Maps app.
                                Uri gmmIntentUri =
                                        Uri.parse("google.navigation:q=" + marker.getPosition().latitude + "," + marker.getPosition().longitude);
                                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent);
                            }
                        });
                        builder.setNegativeButton(getString(R.string.map_cancel), null);
                        builder.show();
                    }
                });


        return false;
    }

    /**
     * Called when the map requested through getMapAsync is ready. The camera starts at the GPS provider's
     * last fix, else at the activity's stored location, else it is not moved. Markers are drawn
     * afterwards, through setupMap.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (googleMap != null) {
            googleMap.setOnMarkerClickListener(this);

            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);

            Location currentLocation = null;
            if (ContextCompat.checkSelfPermission(activity,
                    "android.permission.ACCESS_FINE_LOCATION") ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                    "android.permission.ACCESS_COARSE_LOCATION") ==
                    PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                // Without both permissions a request is made instead, currentLocation stays null
                // and only activity.location can place the camera.
                currentLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } else {
                PermissionUtil.requestLocationPermission(activity);
            }

            if (currentLocation != null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                        12, 30, 0)));
            } else if (activity.location != null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(activity.location.getLatitude(), activity.location.getLongitude()),
                        12, 30, 0)));
            }


            // Tapping empty map ends the marker selection. Delete and shortcut are disabled, the
            // menu is toggled while its search item shows, and navigate is hidden if it is
            // visible.
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    fabDelete.setEnabled(false);
                    fabShortcut.setEnabled(false);
                    if (!fabSearch.isHidden())
                        fabMenu.toggle(true);
                    if (!fabNavigate.isHidden())
                        fabNavigate.toggle(true);
                }
            });
        }

        setupMap();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 is the settings resolution started in handleLocationSettings, and request 1
        // is the place picker; other request and result codes are ignored.
        switch (requestCode) {
            case 99:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (ContextCompat.checkSelfPermission(activity,
                                "android.permission.ACCESS_FINE_LOCATION") ==
                                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                                "android.permission.ACCESS_COARSE_LOCATION") ==
                                PackageManager.PERMISSION_GRANTED) {
                            googleMap.setMyLocationEnabled(true);
                            // The camera is not moved here; onLocationChanged does that with the
                            // next GPS fix, at zoom 13.
                            pendingCenter = true;
                        } else {
                            PermissionUtil.requestLocationPermission(activity);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // If the user declines, the camera goes to the stored position when there
                        // is one, and otherwise stays where it is.
                        if (activity.location != null) {
                            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                    new LatLng(activity.location.getLatitude(), activity.location.getLongitude()),
                                    12, 30, 0)));
                        }
                        break;
                }
                break;

            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        fabMenu.toggle(false);
                        PlaceResult place = PlacePicker.getPlace(activity, data);
                        // Uses the same pager tag as refreshMapSnapshot. A place is added only
                        // when that page exists and lists no hospital with the same name, so
                        // picking an already listed name does nothing.
                        listFragment = (HospitalFragment) activity.homeFragment.getChildFragmentManager()
                                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 2);

                        // getName is converted with toString, so a null name throws. A missing
                        // address or phone is saved as null.
                        if (listFragment != null && !listFragment.containsHospitalTitle(place.getName().toString())) {
                            Toast.makeText(activity,
                                    place.getName().toString() + " " + getString(R.string.map_place_added),
                                    Toast.LENGTH_LONG)
                                    .show();
                            googleMap.addMarker(new MarkerOptions()
                                    .position(place.getLatLng())
                                    .title(place.getName().toString()));
                            // Coordinates are stored as String.valueOf(double), so -23.55052
                            // becomes "-23.55052", and addMarkers parses that text back to the
                            // same double.
                            database.insertMarker(
                                    new Marker(place.getName().toString(),
                                            Objects.toString(place.getAddress(), null),
                                            String.valueOf(place.getLatLng().latitude),
                                            String.valueOf(place.getLatLng().longitude),
                                            0,
                                            Objects.toString(place.getPhone(), null)));

                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(),
                                    12.0F));
                            fabLocate.show(true);
                            // pendingMapReset is set here and after a delete, the two places where
                            // this fragment changes the stored markers.
                            activity.pendingMapReset = true;
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the FragmentListener check, so a host that is not a
        // PrincipalActivity fails with a ClassCastException rather than the RuntimeException
        // below.
        activity = (PrincipalActivity) context;

        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * The connection callbacks do no work; the client is used only through the settings check.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_map, container, false);

        fabMenu = rootView.findViewById(R.id.fab_menu);
        fabLocate = rootView.findViewById(R.id.mapsFab);
        fabDelete = rootView.findViewById(R.id.rmMarlerFab);
        fabSearch = rootView.findViewById(R.id.addMarkerFab);
        fabShortcut = rootView.findViewById(R.id.shortcutFab);
        fabNavigate = rootView.findViewById(R.id.navigationFab);
        database = MarkerDbHelper.getInstance(getContext());

        // Delete and shortcut stay disabled until a marker is tapped. Navigate is toggled once
        // here, and after that the isHidden checks elsewhere show or hide it.
        fabDelete.setEnabled(false);
        fabShortcut.setEnabled(false);
        fabNavigate.toggle(true);

        // The map child must already be in the child manager under the tag mapFragment; if it is
        // missing, this is null and getMapAsync throws.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentByTag("mapFragment");

        mapFragment.getMapAsync(this);

        // onResume, onStop and onMapReady all use locationManager, and this is where it is
        // assigned during view setup.
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        setupGoogleApi();

        // Permission is requested each time the view is created, and the map callbacks ask again
        // while it is still missing.
        PermissionUtil.requestLocationPermission(activity);

        // After 1500 ms, a disabled GPS provider starts the settings check, which can lead to the
        // resolution handled under request 99.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    requestLocationUpdates();
            }
        }, 1500);

        fabSearch.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        startPlacePicker();
                    }
                });

        fabMenu.setOnMenuButtonClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The locate button mirrors the menu: opening the menu hides it and
                        // closing the menu shows it. The check runs before the toggle flips the
                        // state.
                        if (fabMenu.isOpened()) {
                            fabLocate.show(true);
                        } else
                            fabLocate.hide(false);
                        fabMenu.toggle(true);
                    }
                });

        fabLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                requestLocationUpdates();
            }
        });

        return rootView;
    }

    /**
     * Each fix replaces activity.location, the position that onMapReady, the settings result and
     * the cancelled resolution fall back to. pendingCenter lets only the first fix after an
     * accepted resolution move the camera.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (pendingCenter) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    13.0F));
            pendingCenter = false;
        }

        activity.location = location;

        System.out.println(location);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Interface with no methods. onAttach requires the host to implement it and keeps it in
     * listener until onDetach.
     */
    public interface FragmentListener {
    }
}
