package app.places2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may come in any order up to the end position. Ids other than 1–5 are skipped, so
        // unknown fields are tolerated.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults: 0, null, or no list.
        float f = 0.0f;
        Uri uri = null;
        String str = null;
        ArrayList list = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        str = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    case 3:
                        uri = (Uri) SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                        break;
                    case 4:
                        f = SafeParcelReader.readFloat(parcel, readHeader);
                        break;
                    case 5:
                        i = SafeParcelReader.readInt(parcel, readHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                        break;
                }
            } else {
                // Field 1 must be present, since PlaceResult wraps the list and a null list throws
                // NullPointerException.
                list = SafeParcelReader.createStringList(parcel, readHeader);
            }
        }
        // Fails if the reading did not end exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PlaceResult(list, str, uri, f, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceResult[i];
    }
}
