package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;

import H1.D_2;
import H1.x_2;

/**
 * Sends a sign-in link for an EmailAuthCredential credential. Unlike the other operations, it takes no tenant
 * id.
 */
final class SendSignInLinkOperation extends AuthOperation {
    private final O0.Z_2 request;

    public SendSignInLinkOperation(EmailAuthCredential authCredential) {
        super(2);
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        this.request = new O0.Z_2(authCredential);
    }

    @Override
    public final String getOperationName() {
        return "sendSignInLinkToEmail";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{O0.e0_2.b}).run((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().sendSignInLinkLegacy(this.request.s(), this.callbacks);
            } else {
                ((AuthClient) api).getService().sendSignInLink(this.request, this.callbacks);
            }
        }).build();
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
