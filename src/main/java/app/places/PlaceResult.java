package app.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * MapFragment calls toString on the name, so a null name throws there; address and phone may be
 * null.
 */
public interface PlaceResult {
    CharSequence getAddress();

    LatLng getLatLng();

    CharSequence getPhone();

    CharSequence getName();
}
