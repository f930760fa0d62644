package app.places2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.safeparcel.ParcelReader;

public final class PlaceResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may come in any order up to the end position. Ids other than 1–5 are skipped, so
        // unknown fields are tolerated.
        int validateObjectHeader = ParcelReader.readEndPosition(parcel);
        // Missing fields keep these defaults: 0, null, or no list.
        float f = 0.0f;
        Uri uri = null;
        String str = null;
        ArrayList list = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.readFieldId(readHeader);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        str = ParcelReader.readString(parcel, readHeader);
                        break;
                    case 3:
                        uri = (Uri) ParcelReader.readParcelable(parcel, readHeader, Uri.CREATOR);
                        break;
                    case 4:
                        f = ParcelReader.readFloat(parcel, readHeader);
                        break;
                    case 5:
                        i = ParcelReader.readInt(parcel, readHeader);
                        break;
                    default:
                        ParcelReader.skipField(parcel, readHeader);
                        break;
                }
            } else {
                // Field 1 must be present, since PlaceResult wraps the list and a null list throws
                // NullPointerException.
                list = ParcelReader.readStringList(parcel, readHeader);
            }
        }
        // Fails if the reading did not end exactly at the end position.
        ParcelReader.validateEnd(parcel, validateObjectHeader);
        return new PlaceResult(list, str, uri, f, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceResult[i];
    }
}
