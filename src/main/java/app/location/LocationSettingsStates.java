/*
 * Holds six flags that record, for GPS, network and BLE, whether each is present and whether it is
 * usable. They are written as SafeParcel fields 1 to 6 in constructor order, and
 * LocationSettingsStatesCreator reads them back by the same ids.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationSettingsStates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR;
    private final boolean gpsPresent;
    private final boolean networkPresent;
    private final boolean blePresent;
    private final boolean gpsUsable;
    private final boolean networkUsable;
    private final boolean bleUsable;

    static {
        CREATOR = new LocationSettingsStatesCreator();

    }

    /**
     * Takes the three present flags, then the three usable flags, in the same order as parcel ids
     * 1 to 6.
     */
    public LocationSettingsStates(boolean gpsPresent, boolean networkPresent, boolean blePresent, boolean gpsUsable, boolean networkUsable, boolean bleUsable) {
        this.gpsPresent = gpsPresent;
        this.networkPresent = networkPresent;
        this.blePresent = blePresent;
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
        this.bleUsable = bleUsable;
    }

    public final boolean isBleUsable() {
        return this.bleUsable;
    }

    public final boolean isBlePresent() {
        return this.blePresent;
    }

    public final boolean isGpsUsable() {
        return this.gpsUsable;
    }

    public final boolean isGpsPresent() {
        return this.gpsPresent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
	// Ids 1 to 6 must match the cases in LocationSettingsStatesCreator; swapping any two here
	// would swap those flags on read.
	SafeParcelWriter.writeBoolean(parcel, 1, isGpsPresent());
	SafeParcelWriter.writeBoolean(parcel, 2, isNetworkPresent());
	SafeParcelWriter.writeBoolean(parcel, 3, isBlePresent());
	SafeParcelWriter.writeBoolean(parcel, 4, isGpsUsable());
	SafeParcelWriter.writeBoolean(parcel, 5, isNetworkUsable());
	SafeParcelWriter.writeBoolean(parcel, 6, isBleUsable());
	SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final boolean isNetworkUsable() {
        return this.networkUsable;
    }

    public final boolean isNetworkPresent() {
        return this.networkPresent;
    }
}
