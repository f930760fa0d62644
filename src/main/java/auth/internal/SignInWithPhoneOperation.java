/*
 * Signs in with a phone credential and tenant id, choosing the legacy call, which sends only the
 * credential, or the newer call with the full request; the result is reported without any user
 * check.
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

/**
 * Phone sign-in. ReauthenticateWithPhoneOperation builds its request from credential.withAutoCreate(false)
 * instead and also compares users afterwards.
 */
final class SignInWithPhoneOperation extends AuthOperation {
    private final SignInWithPhoneNumberRequest request;

    public SignInWithPhoneOperation(PhoneAuthCredential credential, String tenantId) {
        super(2);
        // This uses checkNotNull without a message, where reauthentication passes one.
        Preconditions.checkNotNull(credential);
        this.request = new SignInWithPhoneNumberRequest(credential, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public final TaskApiCall createCallBuilder() {
        // FIREBASE_AUTH is required only when both useLegacyApi and skipFeatureCheck are false.
        return TaskApiCall.builder().setAutoResolveMissingFeatures(false).setFeatures((this.useLegacyApi || this.skipFeatureCheck) ? null : new Feature[]{AuthFeatures.FIREBASE_AUTH}).run((api, taskCompletionSource) -> {
            // The listener is stored before the service call; replies come back through
            // this.callbacks.
            this.listener = new ListenerWrapper(this, (TaskCompletionSource) taskCompletionSource);
            // The legacy call gets request.getCredential() only, so the tenant id is not passed as
            // a separate argument on that path.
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
        // Unlike reauthentication, any returned user is accepted: resultCallback gets the response
        // and user, then the task succeeds.
        this.resultCallback.onSignInResult(this.response, user);
        succeed(new SignInResult(user));
    }
}
