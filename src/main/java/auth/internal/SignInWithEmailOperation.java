/*
 * Signs in with an email, password and tenant id. Inputs are validated and packed into a request
 * in the constructor, createCallBuilder issues either the request-object call or the two-string
 * legacy call, and verifyAndComplete builds the signed-in user and completes the task.
 */
package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.auth.internal.AuthFeatures;
import com.google.firebase.auth.internal.SignInResult;
import com.google.firebase.auth.internal.SignInWithEmailAndPasswordRequest;
import com.google.firebase.auth.internal.SignedInUser;

final class SignInWithEmailOperation extends AuthOperation {
    private final SignInWithEmailAndPasswordRequest request;

    public SignInWithEmailOperation(String email, String password, String tenantId) {
        super(2);
        // Both email and password pass through Preconditions.checkNotEmpty, the same call ApiKey
        // uses for its key. tenantId is not checked.
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        this.request = new SignInWithEmailAndPasswordRequest(email, password, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        // AuthFeatures.FIREBASE_AUTH is required only on the newer path without skipFeatureCheck;
        // on the legacy path the feature list is null.
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{AuthFeatures.FIREBASE_AUTH}).run((api, taskCompletionSource) -> {
            // The listener is created from this operation and the task's completion source before
            // the service is called.
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            // The legacy method takes request.getEmail() and request.getPassword() as separate strings, in that
            // order.
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithEmailAndPasswordLegacy(this.request.getEmail(), this.request.getPassword(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithEmailAndPassword(this.request, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void verifyAndComplete() {
        SignedInUser user = AuthApiClient.createUser(this.app, this.userInfo);
        // resultCallback sees the response and user first; succeed then completes the task with a
        // SignInResult of that user.
        this.resultCallback.onSignInResult(this.response, user);
        succeed(new SignInResult(user));
    }
}
