package mapmodel;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' MarkerOptions (the map is a renderer that is not rebuilt here).
 */
public final class MapMarkerOptions {
    LatLng position;
    String title;
    boolean draggable;

    public MapMarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MapMarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MapMarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
