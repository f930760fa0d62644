package auth.internal;

import H1.D_2;
import H1.x_2;

import com.google.android.gms.common.api.Status;

/**
 * Reauthenticates with a phone credential. It succeeds only when the returned account matches the
 * current user.
 */
final class ReauthenticateWithPhoneOperation extends AuthOperation {
    private final O0.b0_2 request;

    public ReauthenticateWithPhoneOperation(E1.A_2 credential, String tenantId) {
        super(2);
        y0.s_2.l(credential, "credential cannot be null");
        E1.A_2 credentialCopy = credential.x(false);
        this.request = new O0.b0_2(credentialCopy, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }

    @Override
    public final com.google.android.gms.common.api.internal.d_2 createCallBuilder() {
        // The required-feature list is null on the legacy path or when skipFeatureCheck is set.
        // Otherwise O0.e0_2.b is required.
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
        // The credential must belong to the user who is already signed in
        if (this.currentUser.z().equalsIgnoreCase(forceLinkEmailOrPhoneIfNeeded.z())) {
            ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
            succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
            return;
        }
        // On a mismatch resultCallback is never called, so no user is handed on, and the task
        // fails with status 17024.
        fail(new Status(17024));
    }
}
