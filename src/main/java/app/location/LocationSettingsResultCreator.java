package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import z0.ParcelReader;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = ParcelReader.x(parcel);
	// An id missing from the parcel leaves its field null, and the result carries that null as is.
	Status status = null;
	LocationSettingsStates settingsStates = null;
	while (parcel.dataPosition() < end) {
	    int header = ParcelReader.q(parcel);
	    int fieldId = ParcelReader.i(header);
	    // Ids 1 and 2 mirror LocationSettingsResult.writeToParcel. Any other id is handed to the
	    // final branch.
	    if (fieldId != 1) {
		if (fieldId != 2) {
		    ParcelReader.w(parcel, header);
		} else {
		    settingsStates = (LocationSettingsStates) ParcelReader.c(parcel, header, LocationSettingsStates.CREATOR);
		}
	    } else {
		status = (Status) ParcelReader.c(parcel, header, Status.CREATOR);
	    }
	}
	ParcelReader.h(parcel, end);
	return new LocationSettingsResult(status, settingsStates);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
