package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import z0.AbstractSafeParcelable;
import z0.ParcelWriter;

/**
 * Parcel field 1 holds the status and field 2 the settings states. LocationSettingsResultCreator
 * reads the same ids.
 */
public final class LocationSettingsResult extends AbstractSafeParcelable implements w0.j_2 {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR;
    private final Status status;
    private final LocationSettingsStates settingsStates;

    static {
        CREATOR = new LocationSettingsResultCreator();

    }

    /**
     * This leaves the settings states null, so getSettingsStates() returns null for such results.
     */
    public LocationSettingsResult(Status status) {
	this(status, null);
    }

    public LocationSettingsResult(Status status, LocationSettingsStates states) {
	this.status = status;
	this.settingsStates = states;
    }

    @Override
    public final Status r() {
        return this.status;
    }

    public final LocationSettingsStates getSettingsStates() {
        return this.settingsStates;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	int headerPosition = ParcelWriter.a(parcel);
	ParcelWriter.p(parcel, 1, r(), flags, false);
	ParcelWriter.p(parcel, 2, getSettingsStates(), flags, false);
	ParcelWriter.b(parcel, headerPosition);
    }
}
