/*
 * Sends an email credential to the auth service through either the legacy or the newer call, and
 * on completion builds the signed-in user and reports it.
 */
package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;

import com.google.firebase.auth.internal.AuthFeatures;
import com.google.firebase.auth.internal.SendSignInLinkRequest;
import com.google.firebase.auth.internal.SignInResult;
import com.google.firebase.auth.internal.SignedInUser;

/**
 * Sends a sign-in link for an EmailAuthCredential credential. Unlike the other operations, it takes no tenant
 * id.
 */
final class SendSignInLinkOperation extends AuthOperation {
    private final SendSignInLinkRequest request;

    public SendSignInLinkOperation(EmailAuthCredential authCredential) {
        super(2);
        // A null credential fails here, before any request is built.
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        this.request = new SendSignInLinkRequest(authCredential);
    }

    @Override
    public final String getOperationName() {
        return "sendSignInLinkToEmail";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        // Features are required only when neither useLegacyApi nor skipFeatureCheck is set; the
        // run step records the listener and then calls sendSignInLinkLegacy with the bare
        // credential or sendSignInLink with the request.
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{AuthFeatures.FIREBASE_AUTH}).run((api, taskCompletionSource) -> {
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().sendSignInLinkLegacy(this.request.getCredential(), this.callbacks);
            } else {
                ((AuthClient) api).getService().sendSignInLink(this.request, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void verifyAndComplete() {
        SignedInUser user = AuthApiClient.createUser(this.app, this.userInfo);
        // resultCallback receives the response and user before succeed completes the task with a
        // SignInResult holding that same user.
        this.resultCallback.onSignInResult(this.response, user);
        succeed(new SignInResult(user));
    }
}
