/*
 * Rebuilds a ClientIdentity from a parcel by reading tagged fields until the object's end, storing
 * ids 1, 2 and 5 and skipping all others.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = SafeParcelReader.validateObjectHeader(parcel);
	// The chained assignments start all three strings as "", so a field missing from the parcel
	// yields an empty string rather than null.
	String clientId = "";
	String applicationName = clientId;
	String packageName = applicationName;
	// end is the object's end offset taken from its header, so the loop stops at this object's
	// boundary.
	while (parcel.dataPosition() < end) {
	    int header = SafeParcelReader.readHeader(parcel);
	    int fieldId = SafeParcelReader.getFieldId(header);
	    if (fieldId != 1) {
		if (fieldId != 2) {
		    if (fieldId != 5) {
			// Unknown fields are skipped by their encoded length, which keeps the position aligned
			// for the next header.
			SafeParcelReader.skipUnknownField(parcel, header);
		    } else {
			packageName = SafeParcelReader.createString(parcel, header);
		    }
		} else {
		    applicationName = SafeParcelReader.createString(parcel, header);
		}
	    } else {
		clientId = SafeParcelReader.createString(parcel, header);
	    }
	}
	// Throws if reading ran past the object's declared end.
	SafeParcelReader.ensureAtEnd(parcel, end);
	// Arguments follow the constructor order, packageName first, not the order of the field ids.
	return new ClientIdentity(packageName, clientId, applicationName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
