/*
 * Two-int value written in SafeParcelable form, with minValue as field 1 and maxValue as field 2;
 * CREATOR reads it back.
 */
package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceIntRange extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceIntRange> CREATOR = new PlaceIntRangeCreator();
    private final int maxValue;
    private final int minValue;

    /**
     * The first argument becomes minValue and the second maxValue, stored as given.
     */
    PlaceIntRange(int i, int i2) {
        this.minValue = i;
        this.maxValue = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // These field ids must match the ids the creator expects when reading.
        SafeParcelWriter.writeInt(parcel, 1, this.minValue);
        SafeParcelWriter.writeInt(parcel, 2, this.maxValue);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
