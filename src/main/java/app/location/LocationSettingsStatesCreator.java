package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import z0.ParcelReader;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = ParcelReader.x(parcel);
	// Flags absent from the parcel stay false, so a missing field reads as not present or not
	// usable.
	boolean gpsPresent = false;
	boolean networkPresent = false;
	boolean blePresent = false;
	boolean gpsUsable = false;
	boolean networkUsable = false;
	boolean bleUsable = false;
	while (parcel.dataPosition() < end) {
	    int header = ParcelReader.q(parcel);
	    // Cases 1 to 6 match the ids LocationSettingsStates.writeToParcel uses. Any other id sets
	    // no flag and only reaches the default branch.
	    switch (ParcelReader.i(header)) {
		case 1:
		    gpsPresent = ParcelReader.j(parcel, header);
		    break;
		case 2:
		    networkPresent = ParcelReader.j(parcel, header);
		    break;
		case 3:
		    blePresent = ParcelReader.j(parcel, header);
		    break;
		case 4:
		    gpsUsable = ParcelReader.j(parcel, header);
		    break;
		case 5:
		    networkUsable = ParcelReader.j(parcel, header);
		    break;
		case 6:
		    bleUsable = ParcelReader.j(parcel, header);
		    break;
		default:
		    ParcelReader.w(parcel, header);
		    break;
	    }
	}
	ParcelReader.h(parcel, end);
	return new LocationSettingsStates(gpsPresent, networkPresent, blePresent, gpsUsable, networkUsable, bleUsable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
