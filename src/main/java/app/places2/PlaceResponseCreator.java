/*
 * Decodes a PlaceResponse. Field 1 becomes a list of PlaceIntRange and field 2 a list of
 * PlaceMetadata, each element built by that type's CREATOR, and any other field id is skipped.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList places = null;
        ArrayList metadata = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // If a field id appears twice, the later read replaces the list read earlier.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    metadata = SafeParcelReader.createTypedList(parcel, readHeader, PlaceMetadata.CREATOR);
                }
            } else {
                places = SafeParcelReader.createTypedList(parcel, readHeader, PlaceIntRange.CREATOR);
            }
        }
        // Throws if the reads overshot or fell short of the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A missing field leaves its places null, which throws in the PlaceResponse constructor.
        return new PlaceResponse(places, metadata);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceResponse[i];
    }
}
