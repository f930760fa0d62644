package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import H1.D_2;
import H1.x_2;

/**
 * Email and password sign-in. The legacy path passes raw strings rather than the request object.
 */
final class SignInWithEmailOperation extends AuthOperation {
    private final O0.Y_2 request;

    public SignInWithEmailOperation(String email, String password, String tenantId) {
        super(2);
        // Both email and password pass through Preconditions.checkNotEmpty, the same call ApiKey
        // uses for its key. tenantId is not checked.
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        this.request = new O0.Y_2(email, password, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{O0.e0_2.b}).run((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            // The legacy method takes request.s() and request.t() as separate strings, in that
            // order.
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithEmailAndPasswordLegacy(this.request.s(), this.request.t(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithEmailAndPassword(this.request, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void verifyAndComplete() {
        // resultCallback runs before succeed is called. No current-user comparison is made.
        D_2 forceLinkEmailOrPhoneIfNeeded = AuthApiClient.createUser(this.app, this.userInfo);
        ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
        succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
    }
}
