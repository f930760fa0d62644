/*
 * Pairs a Status with an optional LocationSettingsStates and implements Result, so it can be
 * delivered as the outcome of a settings check. It is written as SafeParcel fields 1 and 2 and
 * rebuilt by LocationSettingsResultCreator.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationSettingsResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR;
    private final Status status;
    private final LocationSettingsStates settingsStates;

    static {
        CREATOR = new LocationSettingsResultCreator();

    }

    /**
     * Builds a result with only a status; getSettingsStates then returns null.
     */
    public LocationSettingsResult(Status status) {
	this(status, null);
    }

    public LocationSettingsResult(Status status, LocationSettingsStates states) {
	this.status = status;
	this.settingsStates = states;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public final LocationSettingsStates getSettingsStates() {
        return this.settingsStates;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
	// Writes the values through the getters. Field 1 must stay the Status and field 2 the states,
	// to match the creator's switch.
	SafeParcelWriter.writeParcelable(parcel, 1, getStatus(), flags, false);
	SafeParcelWriter.writeParcelable(parcel, 2, getSettingsStates(), flags, false);
	SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
