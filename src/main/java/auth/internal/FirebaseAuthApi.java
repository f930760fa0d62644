/*
 * Declares the auth Api from a fresh ClientKey and ClientBuilder, so GoogleApi instances built
 * with apiClient get AuthServiceClient connections; createAuthClient wraps a context and ApiKey in
 * AuthApiClient.
 */
package auth.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public abstract class FirebaseAuthApi {
    private static final Api.ClientKey serviceOptions = new Api.ClientKey();

    private static final Api.AbstractClientBuilder callbackFactory = new ClientBuilder();

    public static final Api apiClient = new Api(
            "InternalFirebaseAuth.FIREBASE_AUTH_API",
            callbackFactory,
            serviceOptions
    );

    public static AuthApiClient createAuthClient(Context context, ApiKey apiKey) {
        return new AuthApiClient(context, apiKey);
    }
}
