/*
 * Rebuilds a LocationSettingsRequest by walking the parcel's tagged fields: id 1 is a typed list,
 * 2 and 3 are booleans, 5 is a nested ClientIdentity, and anything else is skipped. Fields that
 * are absent keep their defaults: a null list, a null identity, and false flags.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = SafeParcelReader.validateObjectHeader(parcel);
	ArrayList locationRequests = null;
	ClientIdentity clientIdentity = null;
	boolean alwaysShow = false;
	boolean needsBle = false;
	while (parcel.dataPosition() < end) {
	    int header = SafeParcelReader.readHeader(parcel);
	    int fieldId = SafeParcelReader.getFieldId(header);
	    if (fieldId != 1) {
		if (fieldId != 2) {
		    if (fieldId != 3) {
			if (fieldId != 5) {
			    SafeParcelReader.skipUnknownField(parcel, header);
			} else {
			    // The nested object is decoded with ClientIdentity.CREATOR, which is a
			    // ClientIdentityCreator.
			    clientIdentity = (ClientIdentity) SafeParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR);
			}
		    } else {
			needsBle = SafeParcelReader.readBoolean(parcel, header);
		    }
		} else {
		    alwaysShow = SafeParcelReader.readBoolean(parcel, header);
		}
	    } else {
		// Each list element is built by LocationRequest.CREATOR.
		locationRequests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
	    }
	}
	SafeParcelReader.ensureAtEnd(parcel, end);
	return new LocationSettingsRequest(locationRequests, alwaysShow, needsBle, clientIdentity);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
