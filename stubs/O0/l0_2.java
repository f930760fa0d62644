package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the account a sign-in returns);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class l0_2 implements Parcelable {
    public static final Parcelable.Creator<l0_2> CREATOR = new Parcelable.Creator<l0_2>() {
        @Override
        public l0_2 createFromParcel(Parcel parcel) {
            return new l0_2(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public l0_2[] newArray(int size) {
            return new l0_2[size];
        }
    };
    public final String uid;
    public final String displayName;
    public final String email;

    public l0_2(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uid);
        parcel.writeString(displayName);
        parcel.writeString(email);
    }
}
