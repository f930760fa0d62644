/*
 * Rebuilds a LocationSettingsStates by reading boolean fields 1 to 6 into the matching flags. Any
 * flag missing from the parcel stays false, and unknown ids are skipped.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = SafeParcelReader.validateObjectHeader(parcel);
	boolean gpsPresent = false;
	boolean networkPresent = false;
	boolean blePresent = false;
	boolean gpsUsable = false;
	boolean networkUsable = false;
	boolean bleUsable = false;
	while (parcel.dataPosition() < end) {
	    int header = SafeParcelReader.readHeader(parcel);
	    // Each case reads one field. For example, a parcel holding only field 4 as true gives
	    // gpsUsable true and leaves the other five flags false.
	    switch (SafeParcelReader.getFieldId(header)) {
		case 1:
		    gpsPresent = SafeParcelReader.readBoolean(parcel, header);
		    break;
		case 2:
		    networkPresent = SafeParcelReader.readBoolean(parcel, header);
		    break;
		case 3:
		    blePresent = SafeParcelReader.readBoolean(parcel, header);
		    break;
		case 4:
		    gpsUsable = SafeParcelReader.readBoolean(parcel, header);
		    break;
		case 5:
		    networkUsable = SafeParcelReader.readBoolean(parcel, header);
		    break;
		case 6:
		    bleUsable = SafeParcelReader.readBoolean(parcel, header);
		    break;
		default:
		    SafeParcelReader.skipUnknownField(parcel, header);
		    break;
	    }
	}
	SafeParcelReader.ensureAtEnd(parcel, end);
	// Arguments must follow the constructor order: present flags first, then usable flags.
	return new LocationSettingsStates(gpsPresent, networkPresent, blePresent, gpsUsable, networkUsable, bleUsable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
