/*
 * Connects to the auth service through GmsClient's binding. The base class binds using the start
 * action and descriptor below, sends the extras from getGetServiceRequestExtraArgs with the
 * service request, and passes the resulting binder to createServiceInterface. The API key given at
 * construction is the only state, and it is read each time a service request is built.
 */
package auth.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * The client of the Firebase Auth service, which it asks for with the app's API key and the
 * library version.
 */
final class AuthServiceClient extends GmsClient<AuthService> implements AuthClient {
    /**
     * Set once in the constructor. getKey() is called on every service request, so a null key
     * would throw there.
     */
    private final ApiKey apiKey;

    AuthServiceClient(Context context, Looper looper, ClientSettings settings, ApiKey apiKey,
                      ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 112, settings, connectionCallbacks, connectionFailedListener);
        this.apiKey = apiKey;
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        // Starts from the base class's extras, so the two keys are added to them rather than
        // replacing them.
        Bundle bundle = super.getGetServiceRequestExtraArgs();
        bundle.putString("com.google.firebase.auth.API_KEY", apiKey.getKey());
        bundle.putString("com.google.firebase.auth.LIBRARY_VERSION", FirebaseAuthVersion.getVersion());
        return bundle;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.firebase.auth.api.gms.service.START";
    }

    @Override
    protected AuthService createServiceInterface(IBinder binder) {
        // A null binder yields no interface at all, rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        // If the binder lives in this process and its local object is an AuthService, that object
        // is used directly. Otherwise every call crosses the process boundary through
        // AuthServiceProxy.
        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        return local instanceof AuthService ? (AuthService) local : new AuthServiceProxy(binder);
    }
}
