package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (an extra data result); Firebase
 * Auth, a sign-in service, is not rebuilt here.
 */
public final class g0_2 extends StringParcel {
    public static final Parcelable.Creator<g0_2> CREATOR = new Parcelable.Creator<g0_2>() {
        @Override
        public g0_2 createFromParcel(Parcel parcel) {
            return new g0_2(parcel.readString());
        }

        @Override
        public g0_2[] newArray(int size) {
            return new g0_2[size];
        }
    };

    public g0_2(String value) {
        super(value);
    }
}
