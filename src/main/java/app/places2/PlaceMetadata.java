/*
 * Immutable SafeParcelable value holding six ints and a list of place types. writeToParcel writes
 * them as fields 1 to 7 in constructor order, and CREATOR reads them back.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceMetadata> CREATOR = new PlaceMetadataCreator();
    private final int flags;
    private final int limit;
    private final int maximumLevel;
    private final int minimumLevel;
    private final int offset;
    private final List placeTypes;
    private final int radius;

    PlaceMetadata(int minimumLevel, int maximumLevel, int offset, int limit, int radius, int flags, List placeTypes) {
        this.minimumLevel = minimumLevel;
        this.maximumLevel = maximumLevel;
        this.offset = offset;
        this.limit = limit;
        this.radius = radius;
        this.flags = flags;
        // unmodifiableList wraps the caller's list without copying, so later changes to that list
        // show through; a null list throws NullPointerException.
        this.placeTypes = Collections.unmodifiableList(placeTypes);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.minimumLevel);
        SafeParcelWriter.writeInt(parcel, 2, this.maximumLevel);
        SafeParcelWriter.writeInt(parcel, 3, this.offset);
        SafeParcelWriter.writeInt(parcel, 4, this.limit);
        SafeParcelWriter.writeInt(parcel, 5, this.radius);
        SafeParcelWriter.writeInt(parcel, 6, this.flags);
        // writeTypedList writes each element through that element's own writeToParcel, so every
        // entry must be Parcelable.
        SafeParcelWriter.writeTypedList(parcel, 7, this.placeTypes, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
