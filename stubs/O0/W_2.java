package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (a credential sign-in request);
 * Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class W_2 implements Parcelable {
    private final z0_2 credentialRequest;

    public W_2(z0_2 credentialRequest) {
        this.credentialRequest = credentialRequest;
    }

    public z0_2 s() {
        return credentialRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(credentialRequest, flags);
    }
}
