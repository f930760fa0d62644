/*
 * Immutable SafeParcelable value holding a string list, a name, a website Uri, a float rating and
 * an int price level. writeToParcel writes them as fields 1 to 5, and CREATOR rebuilds the object
 * from them.
 */
package app.places2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceResult> CREATOR = new PlaceResultCreator();
    private final List placeEntries;
    private final String name;
    private final Uri website;
    private final float rating;
    private final int priceLevel;

    PlaceResult(List placeEntries, String name, Uri website, float rating, int priceLevel) {
        // Wrapped without copying, so changes to the caller's list show through.
        this.placeEntries = Collections.unmodifiableList(placeEntries);
        this.name = name;
        this.website = website;
        this.rating = rating;
        this.priceLevel = priceLevel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, this.placeEntries, false);
        // With writeNull false, a null name or website writes no field at all, and the reader then
        // leaves it null.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        // The flags argument is passed on to the Uri's own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 3, this.website, i, false);
        SafeParcelWriter.writeFloat(parcel, 4, this.rating);
        SafeParcelWriter.writeInt(parcel, 5, this.priceLevel);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
