package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.PhoneAuthCredential;

import H1.D_2;
import H1.x_2;

/**
 * Phone sign-in. ReauthenticateWithPhoneOperation builds its request from credential.x(false)
 * instead and also compares users afterwards.
 */
final class SignInWithPhoneOperation extends AuthOperation {
    private final O0.b0_2 request;

    public SignInWithPhoneOperation(PhoneAuthCredential credential, String tenantId) {
        super(2);
        // This uses checkNotNull without a message, where reauthentication passes one.
        Preconditions.checkNotNull(credential);
        this.request = new O0.b0_2(credential, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{O0.e0_2.b}).run((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithPhoneNumberLegacy(this.request.s(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithPhoneNumber(this.request, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void verifyAndComplete() {
        D_2 forceLinkEmailOrPhoneIfNeeded = AuthApiClient.createUser(this.app, this.userInfo);
        ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
        succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
    }
}
