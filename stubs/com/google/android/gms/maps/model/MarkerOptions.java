package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' MarkerOptions (the map is a renderer that is not rebuilt here).
 */
public final class MarkerOptions {
    LatLng position;
    String title;
    boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
