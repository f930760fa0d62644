package auth.internal;

import H1.D_2;
import H1.x_2;

/**
 * Phone sign-in. ReauthenticateWithPhoneOperation builds its request from credential.x(false)
 * instead and also compares users afterwards.
 */
final class SignInWithPhoneOperation extends AuthOperation {
    private final O0.b0_2 request;

    public SignInWithPhoneOperation(E1.A_2 credential, String tenantId) {
        super(2);
        // This uses y0.s_2.k without a message, where reauthentication uses y0.s_2.l with one.
        y0.s_2.k(credential);
        this.request = new O0.b0_2(credential, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public final com.google.android.gms.common.api.internal.d_2 createCallBuilder() {
        return com.google.android.gms.common.api.internal.d_2.a().c(false).d((this.useLegacyApi || this.skipFeatureCheck) ? null : new v0.d_2[]{O0.e0_2.b}).b((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (h1.i_2) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithPhoneNumberLegacy(this.request.s(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithPhoneNumber(this.request, this.callbacks);
            }
        }).a();
    }

    @Override
    public final void verifyAndComplete() {
        D_2 forceLinkEmailOrPhoneIfNeeded = AuthApiClient.createUser(this.app, this.userInfo);
        ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
        succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
    }
}
