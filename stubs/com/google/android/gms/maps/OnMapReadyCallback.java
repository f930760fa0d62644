package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (the map is a renderer that is not rebuilt here).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
