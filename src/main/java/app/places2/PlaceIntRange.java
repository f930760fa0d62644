package app.places2;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.ParcelWriter;

/**
 * Field 1 holds the minimum and field 2 the maximum. Nothing checks that min ≤ max.
 */
public final class PlaceIntRange extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceIntRange> CREATOR = new PlaceIntRangeCreator();
    private final int maxValue;
    private final int minValue;

    PlaceIntRange(int i, int i2) {
        this.minValue = i;
        this.maxValue = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.minValue);
        ParcelWriter.writeInt(parcel, 2, this.maxValue);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
