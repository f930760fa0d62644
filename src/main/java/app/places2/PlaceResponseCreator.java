package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.safeparcel.ParcelReader;

public final class PlaceResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readEndPosition(parcel);
        ArrayList list = null;
        ArrayList list2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.readFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, readHeader);
                } else {
                    list2 = ParcelReader.readTypedList(parcel, readHeader, PlaceMetadata.CREATOR);
                }
            } else {
                // Field 1 is read as PlaceIntRange entries into places, and field 2 as
                // PlaceMetadata into metadata. Other ids are skipped.
                list = ParcelReader.readTypedList(parcel, readHeader, PlaceIntRange.CREATOR);
            }
        }
        ParcelReader.validateEnd(parcel, validateObjectHeader);
        // A missing field leaves its list null, which throws in the PlaceResponse constructor.
        return new PlaceResponse(list, list2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceResponse[i];
    }
}
