/*
 * Signs in with a generic AuthCredential and tenant id. The constructor builds the request once;
 * createCallBuilder chooses the legacy or newer service method by useLegacyApi, and
 * verifyAndComplete turns the returned user info into a SignedInUser and finishes the task.
 */
package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;

import com.google.firebase.auth.internal.AuthFeatures;
import com.google.firebase.auth.internal.CredentialRequest;
import com.google.firebase.auth.internal.CredentialRequestFactory;
import com.google.firebase.auth.internal.SignInResult;
import com.google.firebase.auth.internal.SignInWithCredentialRequest;
import com.google.firebase.auth.internal.SignedInUser;

final class SignInWithCredentialOperation extends AuthOperation {
    private final SignInWithCredentialRequest request;

    public SignInWithCredentialOperation(AuthCredential authCredential, String tenantId) {
        super(2);
        // A null credential throws here with the message "credential cannot be null", so no
        // request is created.
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        // CredentialRequestFactory.create combines the credential and tenant before wrapping. The
        // legacy call sends request.getCredentialRequest() instead of the wrapper.
        CredentialRequest credentialRequest = CredentialRequestFactory.create(authCredential, tenantId);
        this.request = new SignInWithCredentialRequest(credentialRequest);
    }

    @Override
    public final String getOperationName() {
        return "signInWithCredential";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        // Without a legacy or skip flag the call requires AuthFeatures.FIREBASE_AUTH; missing
        // features are not auto-resolved.
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{AuthFeatures.FIREBASE_AUTH}).run((api, taskCompletionSource) -> {
            // The listener is stored before either service call, pairing this operation with the
            // task's completion source.
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithCredentialLegacy(this.request.getCredentialRequest(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithCredential(this.request, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void verifyAndComplete() {
        SignedInUser user = AuthApiClient.createUser(this.app, this.userInfo);
        // The result callback is notified first, then the task succeeds with a SignInResult for
        // the same user.
        this.resultCallback.onSignInResult(this.response, user);
        succeed(new SignInResult(user));
    }
}
