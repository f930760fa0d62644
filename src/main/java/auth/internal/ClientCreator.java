/*
 * Callable that decides which GoogleApi clients to create from the local and remote auth module
 * versions and returns them as a ClientPair with a ServiceResult holding those versions. Versions
 * are cached in DynamiteState, and each client gets its own ApiKey copy with useLocalModule set
 * for its side.
 */
package auth.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.concurrent.Callable;

final class ClientCreator implements Callable {
    private final ApiKey apiKey;

    private final Context context;

    public ClientCreator(ApiKey apiKey, Context context) {
        this.apiKey = apiKey;
        this.context = context;
    }

    private final GoogleApi createClient(boolean trustLocal, Context context) {
        // Cloning gives each client its own ApiKey, so setting useLocalModule here leaves the
        // shared key untouched.
        ApiKey apiKey = (ApiKey) this.apiKey.clone();
        apiKey.useLocalModule = trustLocal;
        return new AuthApiInstance(context, FirebaseAuthApi.apiClient, apiKey, new ApiExceptionMapper());
    }

    @Override
    public final Object call() {
        // Module versions are looked up once and cached for later calls
        if (DynamiteState.remoteVersion == -1 || DynamiteState.localVersion == -1) {
            int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.firebase.auth");
            // Trace: if the local version is 0, remoteVersion stays 1; otherwise availability 0 or
            // 2 leads to the real remote version lookup, and any other availability value sets it
            // to 0.
            int remoteVersion = 1;
            if (localVersion != 0) {
                int availability = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.context, 12451000);
                if (availability != 0 && availability != 2) {
                    remoteVersion = 0;
                } else {
                    remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.firebase_auth");
                }
            }
            DynamiteState.remoteVersion = remoteVersion;
            DynamiteState.localVersion = localVersion;
        }
        // A version of 0 means no client for that side, so either entry of the ClientPair may be
        // null; with local 0 and remote 1 only the remote client exists.
        GoogleApi localClient = DynamiteState.localVersion != 0 ? createClient(true, this.context) : null;
        GoogleApi remoteClient = DynamiteState.remoteVersion != 0 ? createClient(false, this.context) : null;
        ServiceResult serviceResult = new ServiceResult(DynamiteState.remoteVersion, DynamiteState.localVersion, Collections.emptyMap());
        return new ClientPair(remoteClient, localClient, serviceResult);
    }
}
