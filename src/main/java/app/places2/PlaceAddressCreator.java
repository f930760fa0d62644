package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceAddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 1 goes to the first argument, fields 2–4 to the next strings, and 6 and 7 to the
        // ints. Field 5 and unknown ids are skipped.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields stay null or 0.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        str = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    case 3:
                        str2 = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    case 4:
                        str3 = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    default:
                        // The nested switch handles ids 5 and up. Only 6 and 7 are read here.
                        switch (fieldId) {
                            case 6:
                                i = SafeParcelReader.readInt(parcel, readHeader);
                                break;
                            case 7:
                                i2 = SafeParcelReader.readInt(parcel, readHeader);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                                break;
                        }
                }
            } else {
                str4 = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PlaceRequestParams(str4, str, str2, str3, i, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceRequestParams[i];
    }
}
