package auth.internal;

import H1.D_2;
import H1.x_2;

/**
 * Email and password sign-in. The legacy path passes raw strings rather than the request object.
 */
final class SignInWithEmailOperation extends AuthOperation {
    private final O0.Y_2 request;

    public SignInWithEmailOperation(String email, String password, String tenantId) {
        super(2);
        // Both email and password pass through y0.s_2.h, the same call ApiKey uses for its key.
        // tenantId is not checked.
        y0.s_2.h(email, "email cannot be null or empty");
        y0.s_2.h(password, "password cannot be null or empty");
        this.request = new O0.Y_2(email, password, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }

    @Override
    public final com.google.android.gms.common.api.internal.d_2 createCallBuilder() {
        return com.google.android.gms.common.api.internal.d_2.a().c(false).d((this.useLegacyApi || this.skipFeatureCheck) ? null : new v0.d_2[]{O0.e0_2.b}).b((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (h1.i_2) taskCompletionSource);
            // The legacy method takes request.s() and request.t() as separate strings, in that
            // order.
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithEmailAndPasswordLegacy(this.request.s(), this.request.t(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithEmailAndPassword(this.request, this.callbacks);
            }
        }).a();
    }

    @Override
    public final void verifyAndComplete() {
        // resultCallback runs before succeed is called. No current-user comparison is made.
        D_2 forceLinkEmailOrPhoneIfNeeded = AuthApiClient.createUser(this.app, this.userInfo);
        ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
        succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
    }
}
