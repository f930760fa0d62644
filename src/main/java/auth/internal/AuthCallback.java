/*
 * Callback interface through which the remote auth service returns results; AuthCallbackStub turns
 * each incoming transaction into one of these calls, and each method covers one kind of result,
 * failure or completion signal.
 */
package auth.internal;

import com.google.firebase.auth.internal.AccountInfo;
import com.google.firebase.auth.internal.ChangeResult;
import com.google.firebase.auth.internal.DataResult;
import com.google.firebase.auth.internal.ExtraDataResult;
import com.google.firebase.auth.internal.QueryResult;
import com.google.firebase.auth.internal.TokenResponse;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

public interface AuthCallback extends IInterface {
    void onResultWithDetails(TokenResponse result, AccountInfo details);

    void onQueryResult(QueryResult result);

    void onChangeResult(ChangeResult result);

    void onAcknowledged();

    void onExtraDataResult(ExtraDataResult result);

    void onEmpty();

    /**
     * Receives both a Status and a PhoneAuthCredential; the stub reads them from the parcel in
     * that order.
     */
    void onFailureWithCredential(Status status, PhoneAuthCredential credential);

    void onDataResult(DataResult result);

    void onValue(String value);

    void onAlternateValue(String value);

    void onExtraValue(String value);

    void onCompleted();

    void onResult(TokenResponse result);

    void onCredential(PhoneAuthCredential credential);

    void onFailure(Status status);
}
