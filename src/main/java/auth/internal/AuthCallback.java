package auth.internal;

import O0.j0_2;
import O0.l0_2;
import O0.p0_2;
import O0.w0_2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Callbacks invoked from the service side. AuthCallbackStub maps transaction codes 1 to 15 onto
 * these methods, so declaration order here carries no meaning.
 */
public interface AuthCallback extends IInterface {
    void onResultWithDetails(p0_2 result, l0_2 details);

    void onQueryResult(j0_2 result);

    void onChangeResult(w0_2 result);

    void onAcknowledged();

    void onExtraDataResult(O0.g0_2 result);

    void onEmpty();

    void onFailureWithCredential(Status status, PhoneAuthCredential credential);

    void onDataResult(O0.f0_2 result);

    void onValue(String value);

    void onAlternateValue(String value);

    void onExtraValue(String value);

    void onCompleted();

    void onResult(p0_2 result);

    void onCredential(PhoneAuthCredential credential);

    void onFailure(Status status);
}
