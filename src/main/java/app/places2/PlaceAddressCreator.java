/*
 * Rebuilds a PlaceRequestParams from a SafeParcelable-encoded Parcel. createFromParcel reads field
 * headers one by one up to the end position returned by validateObjectHeader, routes each by field
 * id into a local, and passes the six values to the constructor. newArray supplies typed arrays
 * for the Parcelable machinery.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceAddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Checks the object header and returns the parcel position where this object's data ends;
        // the loop stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default here: 0 for the ints, null for the
        // strings.
        int clientVersion = 0;
        String localeName = null;
        String accountName = null;
        String clientName = null;
        String packageName = null;
        int requestSource = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // Ids are 1 package name, 2 locale name, 3 account name, 4 client name, 6 client
            // version and 7 request source. Id 5 and any other id fall through to
            // skipUnknownField, which moves past the field by its length, so extra fields still
            // decode. Example: a parcel with only fields 1 and 6 yields a package name and a
            // client version, with the other strings null and request source 0.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        localeName = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    case 3:
                        accountName = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    case 4:
                        clientName = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    default:
                        switch (fieldId) {
                            case 6:
                                clientVersion = SafeParcelReader.readInt(parcel, readHeader);
                                break;
                            case 7:
                                requestSource = SafeParcelReader.readInt(parcel, readHeader);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                                break;
                        }
                }
            } else {
                packageName = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if the reads did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PlaceRequestParams(packageName, localeName, accountName, clientName, clientVersion, requestSource);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceRequestParams[i];
    }
}
