package auth.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;

import O0.f0_2;
import O0.g0_2;
import O0.j0_2;
import O0.l0_2;
import O0.p0_2;
import O0.w0_2;

/**
 * One call to the Firebase Auth service. The service answers through callbacks; a response of the
 * kind the operation expects (responseType: 1 a token, 2 a token with its account) is kept and
 * verifyAndComplete decides the result, and a failure fails the task.
 */
abstract class AuthOperation {
    final int responseType;
    final AuthCallback callbacks = new OperationCallbacks();
    boolean useLegacyApi;
    boolean skipFeatureCheck;
    ListenerWrapper listener;
    String app;
    FirebaseUser currentUser;
    Object resultCallback;
    p0_2 response;
    l0_2 userInfo;

    AuthOperation(int responseType) {
        this.responseType = responseType;
    }

    public abstract String getOperationName();

    public abstract TaskApiCall createCallBuilder();

    public abstract void verifyAndComplete();

    final void succeed(Object result) {
        listener.onSuccess(result);
    }

    final void fail(Status status) {
        listener.onFailure(status);
    }

    private final class OperationCallbacks extends AuthCallbackStub {

        private void unexpected() {
            fail(new Status(CommonStatusCodes.INTERNAL_ERROR, "Unexpected response to " + getOperationName()));
        }

        @Override
        public void onResult(p0_2 result) {
            if (responseType != 1) {
                unexpected();
                return;
            }
            response = result;
            verifyAndComplete();
        }

        @Override
        public void onResultWithDetails(p0_2 result, l0_2 details) {
            if (responseType != 2) {
                unexpected();
                return;
            }
            response = result;
            userInfo = details;
            verifyAndComplete();
        }

        @Override
        public void onFailure(Status status) {
            fail(status);
        }

        @Override
        public void onFailureWithCredential(Status status, PhoneAuthCredential credential) {
            fail(status);
        }

        @Override
        public void onQueryResult(j0_2 result) {
            unexpected();
        }

        @Override
        public void onChangeResult(w0_2 result) {
            unexpected();
        }

        @Override
        public void onAcknowledged() {
            unexpected();
        }

        @Override
        public void onExtraDataResult(g0_2 result) {
            unexpected();
        }

        @Override
        public void onEmpty() {
            unexpected();
        }

        @Override
        public void onDataResult(f0_2 result) {
            unexpected();
        }

        @Override
        public void onValue(String value) {
            unexpected();
        }

        @Override
        public void onAlternateValue(String value) {
            unexpected();
        }

        @Override
        public void onExtraValue(String value) {
            unexpected();
        }

        @Override
        public void onCompleted() {
            unexpected();
        }

        @Override
        public void onCredential(PhoneAuthCredential credential) {
            unexpected();
        }
    }
}
