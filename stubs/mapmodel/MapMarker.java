package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for Google Maps' Marker (the map is a renderer that is not rebuilt here): a marker on
 * the map's list, which remove() takes it off.
 */
public final class MapMarker {
    private final MapMarkerOptions options;
    private final List<MapMarker> map;

    public MapMarker(MapMarkerOptions options, List<MapMarker> map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public boolean isDraggable() {
        return options.draggable;
    }

    public void remove() {
        map.remove(this);
    }
}
