/*
 * Rebuilds a PlaceIntRange from a safe-parcel. The object header gives the end position, fields
 * are read one by one up to it, and the two ints go to the constructor.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceIntRangeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 1 is the minimum and field 2 the maximum, as PlaceIntRange writes them.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves its bound at 0.
        int minValue = 0;
        int maxValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    minValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    maxValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlaceIntRange(minValue, maxValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceIntRange[size];
    }
}
