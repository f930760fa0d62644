/*
 * Rebuilds a LocationSettingsResult by decoding field 1 as a Status and field 2 as a
 * LocationSettingsStates, each through its own CREATOR. Either one stays null if its field is
 * absent, and unknown ids are skipped.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = SafeParcelReader.validateObjectHeader(parcel);
	Status status = null;
	LocationSettingsStates settingsStates = null;
	while (parcel.dataPosition() < end) {
	    int header = SafeParcelReader.readHeader(parcel);
	    int fieldId = SafeParcelReader.getFieldId(header);
	    if (fieldId != 1) {
		if (fieldId != 2) {
		    SafeParcelReader.skipUnknownField(parcel, header);
		} else {
		    settingsStates = (LocationSettingsStates) SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
		}
	    } else {
		status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
	    }
	}
	SafeParcelReader.ensureAtEnd(parcel, end);
	return new LocationSettingsResult(status, settingsStates);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
