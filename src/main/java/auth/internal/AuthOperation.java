/*
 * Subclasses define how to call and how to finish. createCallBuilder makes the service call,
 * callbacks receives the reply, and verifyAndComplete reads response and userInfo to call succeed
 * or fail. listener must be set before any reply arrives, because succeed and fail use it
 * directly. Any callback other than the expected result or a failure fails the task as unexpected.
 */
package auth.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;

import com.google.firebase.auth.internal.AccountInfo;
import com.google.firebase.auth.internal.ChangeResult;
import com.google.firebase.auth.internal.DataResult;
import com.google.firebase.auth.internal.ExtraDataResult;
import com.google.firebase.auth.internal.QueryResult;
import com.google.firebase.auth.internal.SignInResultCallback;
import com.google.firebase.auth.internal.TokenResponse;

/**
 * One call to the Firebase Auth service. The service answers through callbacks; a response of the
 * kind the operation expects (responseType: 1 a token, 2 a token with its account) is kept and
 * verifyAndComplete decides the result, and a failure fails the task.
 */
abstract class AuthOperation {
    final int responseType;
    /**
     * One callback object per operation, writing into this instance's fields.
     */
    final AuthCallback callbacks = new OperationCallbacks();
    boolean useLegacyApi;
    boolean skipFeatureCheck;
    ListenerWrapper listener;
    String app;
    FirebaseUser currentUser;
    SignInResultCallback resultCallback;
    /**
     * Set by a matching callback just before verifyAndComplete runs; null until then.
     */
    TokenResponse response;
    /**
     * Filled only by onResultWithDetails, so it stays null for responseType 1.
     */
    AccountInfo userInfo;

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
            // The message ends with getOperationName(), so the failure shows which call received
            // the stray reply.
            fail(new Status(CommonStatusCodes.INTERNAL_ERROR, "Unexpected response to " + getOperationName()));
        }

        @Override
        public void onResult(TokenResponse result) {
            // An operation created with responseType 2 that receives this plain token fails,
            // rather than completing with a null userInfo.
            if (responseType != 1) {
                unexpected();
                return;
            }
            // Stored in the field first, because verifyAndComplete reads it from there.
            response = result;
            verifyAndComplete();
        }

        @Override
        public void onResultWithDetails(TokenResponse result, AccountInfo details) {
            // For responseType 1, a token that arrives with account details is treated as
            // unexpected too.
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
            // The credential is dropped; only the status reaches the listener.
            fail(status);
        }

        @Override
        public void onQueryResult(QueryResult result) {
            unexpected();
        }

        @Override
        public void onChangeResult(ChangeResult result) {
            unexpected();
        }

        @Override
        public void onAcknowledged() {
            unexpected();
        }

        @Override
        public void onExtraDataResult(ExtraDataResult result) {
            unexpected();
        }

        @Override
        public void onEmpty() {
            unexpected();
        }

        @Override
        public void onDataResult(DataResult result) {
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
