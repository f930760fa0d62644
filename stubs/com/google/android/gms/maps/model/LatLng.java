package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' LatLng (the map is a renderer that is not rebuilt here): a position in
 * degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Kept unclamped here; Google Maps clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
