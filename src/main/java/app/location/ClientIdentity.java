package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import z0.AbstractSafeParcelable;
import z0.ParcelWriter;

/**
 * Written with id 1 for clientId, 2 for applicationName and 5 for packageName.
 * ClientIdentityCreator relies on this mapping, and ids 3 and 4 are unused.
 */
public final class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR;
    private final String packageName;
    private final String clientId;
    private final String applicationName;

    static {
	CREATOR = new ClientIdentityCreator();

    }

    ClientIdentity(String packageName, String clientId, String applicationName) {
	this.packageName = packageName;
	this.clientId = clientId;
	this.applicationName = applicationName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	int headerPosition = ParcelWriter.a(parcel);
	ParcelWriter.q(parcel, 1, this.clientId, false);
	ParcelWriter.q(parcel, 2, this.applicationName, false);
	ParcelWriter.q(parcel, 5, this.packageName, false);
	ParcelWriter.b(parcel, headerPosition);
    }
}
