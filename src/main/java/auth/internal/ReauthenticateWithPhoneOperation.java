package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.PhoneAuthCredential;

import H1.D_2;
import H1.x_2;

import com.google.android.gms.common.api.Status;

/**
 * Reauthenticates with a phone credential. It succeeds only when the returned account matches the
 * current user.
 */
final class ReauthenticateWithPhoneOperation extends AuthOperation {
    private final O0.b0_2 request;

    public ReauthenticateWithPhoneOperation(PhoneAuthCredential credential, String tenantId) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null");
        PhoneAuthCredential credentialCopy = credential.x(false);
        this.request = new O0.b0_2(credentialCopy, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        // The required-feature list is null on the legacy path or when skipFeatureCheck is set.
        // Otherwise O0.e0_2.b is required.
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
        // The credential must belong to the user who is already signed in
        if (this.currentUser.getUid().equalsIgnoreCase(forceLinkEmailOrPhoneIfNeeded.getUid())) {
            ((H1.b_2) this.resultCallback).a(this.response, forceLinkEmailOrPhoneIfNeeded);
            succeed(new x_2(forceLinkEmailOrPhoneIfNeeded));
            return;
        }
        // On a mismatch resultCallback is never called, so no user is handed on, and the task
        // fails with status 17024.
        fail(new Status(17024));
    }
}
