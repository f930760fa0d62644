package auth.internal;

import H1.D_2;
import H1.x_2;

/**
 * Sends a sign-in link for an E1.d_2 credential. Unlike the other operations, it takes no tenant
 * id.
 */
final class SendSignInLinkOperation extends AuthOperation {
    private final O0.Z_2 request;

    public SendSignInLinkOperation(E1.d_2 authCredential) {
        super(2);
        y0.s_2.l(authCredential, "credential cannot be null");
        this.request = new O0.Z_2(authCredential);
    }

    @Override
    public final String getOperationName() {
        return "sendSignInLinkToEmail";
    }

    @Override
    public final com.google.android.gms.common.api.internal.d_2 createCallBuilder() {
        return com.google.android.gms.common.api.internal.d_2.a().c(false).d((this.useLegacyApi || this.skipFeatureCheck) ? null : new v0.d_2[]{O0.e0_2.b}).b((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (h1.i_2) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().sendSignInLinkLegacy(this.request.s(), this.callbacks);
            } else {
                ((AuthClient) api).getService().sendSignInLink(this.request, this.callbacks);
            }
        }).a();
    }

    @Override
    public final void verifyAndComplete() {
        // Completion matches the sign-in operations: a user is built from userInfo and handed to
        // resultCallback before succeed is called.
        D_2 forceLinkEmailOrPhoneIfNeeded = AuthApiClient.createUser(this.app, this.userInfo);
        ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
        succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
    }
}
