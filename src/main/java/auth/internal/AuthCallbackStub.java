/*
 * Receiving side of the callback binder: it registers under the IFirebaseAuthCallbacks descriptor
 * and maps each transaction code from 1 to 15 to one AuthCallback method, reading the arguments
 * out of the incoming parcel. Subclasses supply the method bodies.
 */
package auth.internal;

import com.google.firebase.auth.internal.AccountInfo;
import com.google.firebase.auth.internal.ChangeResult;
import com.google.firebase.auth.internal.DataResult;
import com.google.firebase.auth.internal.ExtraDataResult;
import com.google.firebase.auth.internal.QueryResult;
import com.google.firebase.auth.internal.TokenResponse;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import app.location.internal.LocationServiceStub;
import app.location.internal.ParcelHelper;

public abstract class AuthCallbackStub extends LocationServiceStub implements AuthCallback {
    public AuthCallbackStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each case reads its arguments in the exact order the sender wrote them; reading in
        // another order would misparse the parcel. For example code 2 reads a TokenResponse first,
        // then an AccountInfo.
        switch (code) {
            case 1:
                onResult((TokenResponse) ParcelHelper.readParcelable(data, TokenResponse.CREATOR));
                break;
            case 2:
                onResultWithDetails((TokenResponse) ParcelHelper.readParcelable(data, TokenResponse.CREATOR), (AccountInfo) ParcelHelper.readParcelable(data, AccountInfo.CREATOR));
                break;
            case 3:
                onQueryResult((QueryResult) ParcelHelper.readParcelable(data, QueryResult.CREATOR));
                break;
            case 4:
                onChangeResult((ChangeResult) ParcelHelper.readParcelable(data, ChangeResult.CREATOR));
                break;
            case 5:
                onFailure((Status) ParcelHelper.readParcelable(data, Status.CREATOR));
                break;
            case 6:
                // Codes 6, 7 and 13 carry no arguments, so nothing is read from data.
                onCompleted();
                break;
            case 7:
                onAcknowledged();
                break;
            case 8:
                // Codes 8, 9 and 11 each carry one string and differ only in which method receives
                // it.
                onValue(data.readString());
                break;
            case 9:
                onAlternateValue(data.readString());
                break;
            case 10:
                onCredential((PhoneAuthCredential) ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
                break;
            case 11:
                onExtraValue(data.readString());
                break;
            case 12:
                onFailureWithCredential((Status) ParcelHelper.readParcelable(data, Status.CREATOR), (PhoneAuthCredential) ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
                break;
            case 13:
                onEmpty();
                break;
            case 14:
                onDataResult((DataResult) ParcelHelper.readParcelable(data, DataResult.CREATOR));
                break;
            case 15:
                onExtraDataResult((ExtraDataResult) ParcelHelper.readParcelable(data, ExtraDataResult.CREATOR));
                break;
            // Any other code is not handled here; returning false reports that to the caller,
            // while handled codes break out to return true.
            default:
                return false;
        }
        return true;
    }
}
