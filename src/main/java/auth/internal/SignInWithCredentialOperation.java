package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;

import H1.D_2;
import H1.v_2;
import H1.x_2;

import O0.z0_2;

/**
 * Signs in with a generic credential. Unlike reauthentication, any returned account is accepted
 * without comparing it to the current user.
 */
final class SignInWithCredentialOperation extends AuthOperation {
    private final O0.W_2 request;

    public SignInWithCredentialOperation(AuthCredential authCredential, String tenantId) {
        super(2);
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        // v_2.a combines the credential and tenant before wrapping. The legacy call sends
        // request.s() instead of the wrapper.
        z0_2 credentialRequest = v_2.a(authCredential, tenantId);
        this.request = new O0.W_2(credentialRequest);
    }

    @Override
    public final String getOperationName() {
        return "signInWithCredential";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{O0.e0_2.b}).run((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithCredentialLegacy(this.request.s(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithCredential(this.request, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void verifyAndComplete() {
        // resultCallback runs before succeed is called. No check against the current user is made.
        D_2 forceLinkEmailOrPhoneIfNeeded = AuthApiClient.createUser(this.app, this.userInfo);
        ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
        succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
    }
}
