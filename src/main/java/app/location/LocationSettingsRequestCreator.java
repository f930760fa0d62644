package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import z0.ParcelReader;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = ParcelReader.x(parcel);
	// Absent fields keep these defaults: no request list, no client identity, and both flags
	// false.
	ArrayList locationRequests = null;
	ClientIdentity clientIdentity = null;
	boolean alwaysShow = false;
	boolean needsBle = false;
	while (parcel.dataPosition() < end) {
	    int header = ParcelReader.q(parcel);
	    int fieldId = ParcelReader.i(header);
	    if (fieldId != 1) {
		if (fieldId != 2) {
		    if (fieldId != 3) {
			// Only ids 1, 2, 3 and 5 are read, matching LocationSettingsRequest.writeToParcel.
			// Every other id goes to the last branch.
			if (fieldId != 5) {
			    ParcelReader.w(parcel, header);
			} else {
			    clientIdentity = (ClientIdentity) ParcelReader.c(parcel, header, ClientIdentity.CREATOR);
			}
		    } else {
			needsBle = ParcelReader.j(parcel, header);
		    }
		} else {
		    alwaysShow = ParcelReader.j(parcel, header);
		}
	    } else {
		locationRequests = ParcelReader.g(parcel, header, LocationRequest.CREATOR);
	    }
	}
	ParcelReader.h(parcel, end);
	return new LocationSettingsRequest(locationRequests, alwaysShow, needsBle, clientIdentity);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
