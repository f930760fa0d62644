/*
 * Holds two typed lists and writes them in SafeParcelable form, places as field 1 and metadata as
 * field 2; PlaceResponseCreator decodes them.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceResponse> CREATOR = new PlaceResponseCreator();
    private final List metadata;
    private final List places;

    /**
     * Both lists are wrapped, not copied, so neither may be null, and later changes to the
     * caller's lists show through.
     */
    PlaceResponse(List places, List metadata) {
        this.places = Collections.unmodifiableList(places);
        this.metadata = Collections.unmodifiableList(metadata);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.places, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.metadata, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
