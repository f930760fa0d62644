package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (the map is a renderer that is not rebuilt here): it keeps
 * the flags it is given.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean mapToolbarEnabled = true;

    /**
     * Only stores the flag here; Google Maps shows or hides controls.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
