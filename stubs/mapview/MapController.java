package mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapmodel.MapMarker;
import mapmodel.MapMarkerOptions;

/**
 * Stand-in for Google Maps' GoogleMap, a renderer that is not rebuilt here. It keeps the markers,
 * camera, listeners and my-location flag it is given; my location is the device's last known fix
 * while that flag is on, and a snapshot is a plain placeholder bitmap in its own colour (green, not
 * the blue of the map area and of map_placeholder).
 */
public final class MapController {
    private final Context context;
    private final List<MapMarker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;
    private boolean myLocationEnabled;
    private MarkerClickListener markerClickListener;
    private MapClickListener mapClickListener;

    public MapController(Context context) {
        this.context = context;
    }

    public MapMarker addMarker(MapMarkerOptions options) {
        MapMarker marker = new MapMarker(options, markers);
        markers.add(marker);
        return marker;
    }

    public List<MapMarker> getMarkers() {
        return markers;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraPosition position) {
        cameraPosition = position;
    }

    public void animateCamera(CameraPosition position) {
        cameraPosition = position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Location getMyLocation() {
        if (!myLocationEnabled) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return gps != null ? gps : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(MarkerClickListener listener) {
        markerClickListener = listener;
    }

    public MarkerClickListener getOnMarkerClickListener() {
        return markerClickListener;
    }

    public void setOnMapClickListener(MapClickListener listener) {
        mapClickListener = listener;
    }

    public MapClickListener getOnMapClickListener() {
        return mapClickListener;
    }

    public void snapshot(SnapshotCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(165, 214, 167));
        callback.onSnapshotReady(bitmap);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(MapMarker marker);
    }

    public interface MapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface SnapshotCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public static final class UiSettings {
        private boolean zoomControlsEnabled = true;
        private boolean mapToolbarEnabled = true;

        public void setZoomControlsEnabled(boolean enabled) {
            zoomControlsEnabled = enabled;
        }

        public void setMapToolbarEnabled(boolean enabled) {
            mapToolbarEnabled = enabled;
        }
    }
}
