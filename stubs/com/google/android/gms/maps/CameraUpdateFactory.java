package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' CameraUpdateFactory (the map is a renderer that is not rebuilt here):
 * each update is the camera position it moves to.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Returns the position itself, not a CameraUpdate as in Google Maps.
     */
    public static CameraPosition newCameraPosition(CameraPosition position) {
        return position;
    }

    public static CameraPosition newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraPosition(latLng, zoom, 0, 0);
    }
}
