/*
 * Static helpers only; writeParcelable and readParcelable must be used as a pair on the same
 * field.
 */
package app.location.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder parcels. A parcelable is preceded by 1, or written as a
 * single 0 when null, so that readParcelable can tell the two apart.
 */
public final class ParcelHelper {

  private ParcelHelper() {
  }

  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    if (parcelable == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // Flags 0 writes the object as a plain value, not as a return value.
      parcelable.writeToParcel(parcel, 0);
    }
  }

  public static void writeInterface(Parcel parcel, IInterface iInterface) {
    // A null interface is written as a null binder.
    parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
    // A 0 marker returns null without touching creator; any other marker has creator read the
    // object that follows.
    return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
  }
}
