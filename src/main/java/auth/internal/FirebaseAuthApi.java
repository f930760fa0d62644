package auth.internal;

import android.content.Context;

public abstract class FirebaseAuthApi {
    private static final w0.a_2.g_2 serviceOptions = new w0.a_2.g_2();

    private static final w0.a_2.a_3 callbackFactory = new ClientBuilder();

    /**
     * callbackFactory is a ClientBuilder, which casts the options object to ApiKey. Options for
     * this API must therefore be an ApiKey.
     */
    public static final w0.a_2 apiClient = new w0.a_2(
            "InternalFirebaseAuth.FIREBASE_AUTH_API",
            callbackFactory,
            serviceOptions
    );

    public static AuthApiClient createAuthClient(Context context, ApiKey apiKey) {
        return new AuthApiClient(context, apiKey);
    }
}
