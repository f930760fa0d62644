package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the result of a query); Firebase
 * Auth, a sign-in service, is not rebuilt here.
 */
public final class j0_2 extends StringParcel {
    public static final Parcelable.Creator<j0_2> CREATOR = new Parcelable.Creator<j0_2>() {
        @Override
        public j0_2 createFromParcel(Parcel parcel) {
            return new j0_2(parcel.readString());
        }

        @Override
        public j0_2[] newArray(int size) {
            return new j0_2[size];
        }
    };

    public j0_2(String value) {
        super(value);
    }
}
