package auth.internal;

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

    public SignInWithCredentialOperation(E1.c_2 authCredential, String tenantId) {
        super(2);
        y0.s_2.l(authCredential, "credential cannot be null");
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
    public final com.google.android.gms.common.api.internal.d_2 createCallBuilder() {
        return com.google.android.gms.common.api.internal.d_2.a().c(false).d((this.useLegacyApi || this.skipFeatureCheck) ? null : new v0.d_2[]{O0.e0_2.b}).b((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (h1.i_2) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithCredentialLegacy(this.request.s(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithCredential(this.request, this.callbacks);
            }
        }).a();
    }

    @Override
    public final void verifyAndComplete() {
        // resultCallback runs before succeed is called. No check against the current user is made.
        D_2 forceLinkEmailOrPhoneIfNeeded = AuthApiClient.createUser(this.app, this.userInfo);
        ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
        succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
    }
}
