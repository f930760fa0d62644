package O0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (an e-mail and password sign-in
 * request); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class Y_2 implements Parcelable {
    private final String email;
    private final String password;
    private final String tenantId;

    public Y_2(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    public String s() {
        return email;
    }

    public String t() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(email);
        parcel.writeString(password);
        parcel.writeString(tenantId);
    }
}
