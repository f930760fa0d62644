package mapview;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (the map is a renderer that is not rebuilt here).
 */
public interface OnMapReadyListener {
    void onMapReady(MapController mapController);
}
