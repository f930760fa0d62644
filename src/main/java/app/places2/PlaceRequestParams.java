/*
 * Immutable parameters that travel with a places request. writeToParcel lays them out as a
 * safe-parcel keyed by field ids, and PlaceAddressCreator reads them back by the same ids.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Locale;

/**
 * Parameters sent with each places request. Field ids match PlaceAddressCreator: 1 the client's
 * package, 2 the locale, 3 the account name, 4 the client name, 6 the client version and 7 the
 * request source. Id 5 is unused.
 */
public final class PlaceRequestParams extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when unparcelling, so its creator must read exactly
     * the layout that writeToParcel writes.
     */
    public static final Parcelable.Creator<PlaceRequestParams> CREATOR = new PlaceAddressCreator();
    private final String packageName;
    private final String localeName;
    private final String accountName;
    private final String clientName;
    private final int clientVersion;
    private final int requestSource;

    PlaceRequestParams(String packageName, String localeName, String accountName, String clientName, int clientVersion, int requestSource) {
        this.packageName = packageName;
        this.localeName = localeName;
        this.accountName = accountName;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.requestSource = requestSource;
    }

    PlaceRequestParams(String packageName, Locale locale, String accountName, String clientName, int clientVersion) {
        // Locale.toString gives forms such as en_US. requestSource is 0 for this constructor, and
        // a null locale throws NullPointerException.
        this(packageName, locale.toString(), accountName, clientName, clientVersion, 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the object's length and finishObjectHeader fills it in, which
        // is how readers find where the object ends.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false leaves a null string out entirely, so the reader sees that field as
        // missing.
        SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 2, this.localeName, false);
        SafeParcelWriter.writeString(parcel, 3, this.accountName, false);
        SafeParcelWriter.writeString(parcel, 4, this.clientName, false);
        SafeParcelWriter.writeInt(parcel, 6, this.clientVersion);
        SafeParcelWriter.writeInt(parcel, 7, this.requestSource);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
