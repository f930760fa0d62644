/*
 * Guards the field ids shared by the parcel writers and CREATORs of the location-settings and
 * place classes. bytes marshals an object, and read rebuilds one from bytes with a given creator.
 * roundTrip chains the two, writes the rebuilt object again and compares both byte arrays under
 * the class's simple name. A second test builds a ClientIdentity parcel by hand with
 * SafeParcelWriter, so the expected ids come from the test and not from the class's own writer.
 */
package app.places2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import app.location.LocationSettingsRequest;
import app.location.LocationSettingsResult;
import app.location.LocationSettingsStates;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each parcel class written, read back through its CREATOR and written again gives the same bytes,
 * so writer and creator agree on every field id.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelRoundTripTest {

    /**
     * Writes with flags 0, then recycles the parcel once marshall has copied its bytes out.
     */
    private static byte[] bytes(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static Object read(byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the data position at the end of the copied bytes, so it is reset to 0
        // before the creator starts reading.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    private static Object roundTrip(Parcelable parcelable, Parcelable.Creator creator) {
        byte[] written = bytes(parcelable);
        Object read = read(written, creator);
        // A field read into the wrong slot, or not read at all, changes the second write, so equal
        // bytes mean every id survived. The assertion message names the class that failed.
        assertArrayEquals(parcelable.getClass().getSimpleName(), written, bytes((Parcelable) read));
        return read;
    }

    @Test
    public void writersAndCreatorsAgree() {
        LocationRequest request = LocationRequest.create().setPriority(100);
        LocationSettingsRequest settingsRequest = (LocationSettingsRequest) roundTrip(
                new LocationSettingsRequest.Builder().addRequest(request).setAlwaysShow(true).build(),
                LocationSettingsRequest.CREATOR);
        // Beyond byte equality, checks that the nested LocationRequest comes back with the
        // priority it was built with.
        assertEquals(100, ((LocationRequest) settingsRequest.getLocationRequests().get(0)).getPriority());

        // The flags alternate true and false, so two swapped fields would change the values read
        // back. The assertion below checks three flags that should read true.
        LocationSettingsStates states = new LocationSettingsStates(true, false, true, false, true, false);
        LocationSettingsResult result = (LocationSettingsResult) roundTrip(
                new LocationSettingsResult(new Status(6), states), LocationSettingsResult.CREATOR);
        assertEquals(6, result.getStatus().getStatusCode());
        LocationSettingsStates readStates = result.getSettingsStates();
        assertTrue(readStates.isGpsPresent() && readStates.isBlePresent() && readStates.isNetworkUsable());

        roundTrip(new PlaceRequestParams("com.app.fichamedica", Locale.US, "ana@mail.example", "client", 12451000),
                PlaceRequestParams.CREATOR);
        roundTrip(new PlaceResult(Arrays.asList("hospital", "health"), "Hospital A",
                Uri.parse("https://hospital.example"), 4.5f, 2), PlaceResult.CREATOR);
        // Nests a list of ranges inside metadata inside a response, so nested parcel lists are
        // covered at two depths.
        roundTrip(new PlaceResponse(Collections.singletonList(new PlaceIntRange(1, 5)),
                Collections.singletonList(new PlaceMetadata(1, 2, 3, 4, 5, 6,
                        Collections.singletonList(new PlaceIntRange(7, 8))))), PlaceResponse.CREATOR);
    }

    @Test
    public void clientIdentityReadsIds1_2And5() {
        Parcel parcel = Parcel.obtain();
        // finishObjectHeader fills in the object's length once the three fields are written. Only
        // ids 1, 2 and 5 are present; ids 3 and 4 are left out.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "client", false);
        SafeParcelWriter.writeString(parcel, 2, "Ficha Médica", false);
        SafeParcelWriter.writeString(parcel, 5, "com.app.fichamedica", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        byte[] written = parcel.marshall();
        parcel.recycle();

        // Equal bytes mean the creator read all three ids and its writer wrote them back with the
        // same ids, in the same order, without adding ids 3 or 4.
        assertArrayEquals(written, bytes((Parcelable) read(written, app.location.ClientIdentity.CREATOR)));
    }
}
