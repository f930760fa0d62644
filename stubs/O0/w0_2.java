package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the result of a change);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class w0_2 extends StringParcel {
    public static final Parcelable.Creator<w0_2> CREATOR = new Parcelable.Creator<w0_2>() {
        @Override
        public w0_2 createFromParcel(Parcel parcel) {
            return new w0_2(parcel.readString());
        }

        @Override
        public w0_2[] newArray(int size) {
            return new w0_2[size];
        }
    };

    public w0_2(String value) {
        super(value);
    }
}
