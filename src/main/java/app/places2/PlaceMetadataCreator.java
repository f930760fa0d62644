/*
 * Rebuilds a PlaceMetadata from a safe-parcel. It reads fields up to the end given by the object
 * header, then passes six ints and a list to the constructor.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class PlaceMetadataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields 1 to 6 are ints and 7 the list of place types, in PlaceMetadata's order.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // values[i] holds field i+1, so a parcel with only field 3 set to v gives 0, 0, v, 0, 0,
        // 0.
        int[] values = new int[6];
        // Stays null when field 7 is absent; the constructor then gets null, not an empty list.
        ArrayList placeTypes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId >= 1 && fieldId <= 6) {
                values[fieldId - 1] = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 7) {
                // Each list element is rebuilt with PlaceIntRange.CREATOR.
                placeTypes = SafeParcelReader.createTypedList(parcel, header, PlaceIntRange.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlaceMetadata(values[0], values[1], values[2], values[3], values[4], values[5], placeTypes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceMetadata[size];
    }
}
