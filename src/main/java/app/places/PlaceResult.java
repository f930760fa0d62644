package app.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * MapFragment calls toString on the name, address and phone, so a null return throws there.
 */
public interface PlaceResult {
    CharSequence getAddress();

    LatLng getLatLng();

    CharSequence getPhone();

    CharSequence getName();
}
