/*
 * Reauthenticates the signed-in user with a phone credential. It sends the same phone sign-in call
 * as SignInWithPhoneOperation, on the legacy or newer service method, but accepts the result only
 * if the returned user's uid matches the current user's.
 */
package auth.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.PhoneAuthCredential;

import com.google.firebase.auth.internal.AuthFeatures;
import com.google.firebase.auth.internal.SignInResult;
import com.google.firebase.auth.internal.SignInWithPhoneNumberRequest;
import com.google.firebase.auth.internal.SignedInUser;

import com.google.android.gms.common.api.Status;

final class ReauthenticateWithPhoneOperation extends AuthOperation {
    private final SignInWithPhoneNumberRequest request;

    public ReauthenticateWithPhoneOperation(PhoneAuthCredential credential, String tenantId) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null");
        // The request is built from credential.withAutoCreate(false), not from the credential as
        // given; the legacy path sends this same converted credential via request.getCredential().
        PhoneAuthCredential credentialCopy = credential.withAutoCreate(false);
        this.request = new SignInWithPhoneNumberRequest(credentialCopy, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        // The required-feature list is null on the legacy path or when skipFeatureCheck is set.
        // Otherwise AuthFeatures.FIREBASE_AUTH is required.
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{AuthFeatures.FIREBASE_AUTH}).run((api, taskCompletionSource) -> {
            // The listener wraps this operation and the task's completion source and is set before
            // the service call; the service replies through this.callbacks.
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            if (this.useLegacyApi) {
                ((AuthClient) api).getService().signInWithPhoneNumberLegacy(this.request.getCredential(), this.callbacks);
            } else {
                ((AuthClient) api).getService().signInWithPhoneNumber(this.request, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void verifyAndComplete() {
        SignedInUser user = AuthApiClient.createUser(this.app, this.userInfo);
        // The credential must belong to the user who is already signed in
        if (this.currentUser.getUid().equalsIgnoreCase(user.getUid())) {
            this.resultCallback.onSignInResult(this.response, user);
            succeed(new SignInResult(user));
            return;
        }
        // On a mismatch resultCallback is not called and the task fails with status code 17024.
        fail(new Status(17024));
    }
}
