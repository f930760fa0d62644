/*
 * Decodes a PlaceResult from a SafeParcelable-encoded Parcel. createFromParcel walks the field
 * headers up to the object's end, assigns ids 1 to 5 to their locals and skips any other id. It
 * then checks that it stopped at the end before building the result.
 */
package app.places2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the end position of this object's data; every read below stays inside it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults: 0, null, or no placeEntries.
        float rating = 0.0f;
        Uri website = null;
        String name = null;
        ArrayList placeEntries = null;
        int priceLevel = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // Example: a parcel with fields 1, 2 and 4 gives entries, a name and a rating, with
            // website null and price level 0.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        name = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    case 3:
                        // The Uri is rebuilt through Uri.CREATOR from the nested parcelable.
                        website = (Uri) SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                        break;
                    case 4:
                        rating = SafeParcelReader.readFloat(parcel, readHeader);
                        break;
                    case 5:
                        priceLevel = SafeParcelReader.readInt(parcel, readHeader);
                        break;
                    default:
                        // Unknown ids are skipped by their length, so extra fields from another
                        // writer do not break decoding.
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                        break;
                }
            } else {
                // Field 1 must be present, since PlaceResult wraps the placeEntries and a null placeEntries throws
                // NullPointerException.
                placeEntries = SafeParcelReader.createStringList(parcel, readHeader);
            }
        }
        // Throws if the last read did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PlaceResult(placeEntries, name, website, rating, priceLevel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Lets the Parcelable machinery allocate typed arrays of results.
        return new PlaceResult[i];
    }
}
