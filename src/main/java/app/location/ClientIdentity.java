/*
 * Holds three immutable strings and writes them as a SafeParcel with field ids 1 for clientId, 2
 * for applicationName and 5 for packageName. ClientIdentityCreator reads the same ids back, so any
 * change to an id here must be matched there.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR;
    private final String packageName;
    private final String clientId;
    private final String applicationName;

    static {
	CREATOR = new ClientIdentityCreator();

    }

    /**
     * Package-private, so it is built only inside this package, for example by the creator. Its
     * argument order (package, client, application) differs from the order of the parcel fields.
     */
    ClientIdentity(String packageName, String clientId, String applicationName) {
	this.packageName = packageName;
	this.clientId = clientId;
	this.applicationName = applicationName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	// beginObjectHeader reserves a slot for the object's length, and finishObjectHeader fills it
	// in once all fields are written. The two calls must enclose every field write.
	int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
	SafeParcelWriter.writeString(parcel, 1, this.clientId, false);
	SafeParcelWriter.writeString(parcel, 2, this.applicationName, false);
	// Ids 3 and 4 are unused. The reader skips any id it does not know, so gaps between ids are
	// harmless.
	SafeParcelWriter.writeString(parcel, 5, this.packageName, false);
	SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
