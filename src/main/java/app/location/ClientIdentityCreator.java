package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import z0.ParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int end = ParcelReader.x(parcel);
	// All three start from the same default, so any id absent from the parcel leaves that value in
	// place of null.
	String clientId = "";
	String applicationName = clientId;
	String packageName = applicationName;
	while (parcel.dataPosition() < end) {
	    int header = ParcelReader.q(parcel);
	    int fieldId = ParcelReader.i(header);
	    if (fieldId != 1) {
		if (fieldId != 2) {
		    // Ids other than 1, 2 and 5 go to the reader call below without setting any field.
		    if (fieldId != 5) {
			ParcelReader.w(parcel, header);
		    } else {
			packageName = ParcelReader.d(parcel, header);
		    }
		} else {
		    applicationName = ParcelReader.d(parcel, header);
		}
	    } else {
		clientId = ParcelReader.d(parcel, header);
	    }
	}
	ParcelReader.h(parcel, end);
	return new ClientIdentity(packageName, clientId, applicationName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
