package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a service request); Firebase
 * Auth, a sign-in service, is not rebuilt here.
 */
public final class S_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The request carries no fields of its own.
    }
}
