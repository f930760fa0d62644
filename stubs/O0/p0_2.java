package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the token response of a sign-
 * in); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class p0_2 extends StringParcel {
    public static final Parcelable.Creator<p0_2> CREATOR = new Parcelable.Creator<p0_2>() {
        @Override
        public p0_2 createFromParcel(Parcel parcel) {
            return new p0_2(parcel.readString());
        }

        @Override
        public p0_2[] newArray(int size) {
            return new p0_2[size];
        }
    };

    public p0_2(String value) {
        super(value);
    }
}
