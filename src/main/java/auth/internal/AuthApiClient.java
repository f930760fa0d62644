/*
 * Starts building the clients for one API key on a shared background thread as soon as it is
 * constructed; callers then wait on clients.
 */
package auth.internal;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.google.firebase.auth.internal.AccountInfo;
import com.google.firebase.auth.internal.SignedInUser;

/**
 * A Firebase Auth client for one API key. Its clients are built in the background by
 * ClientCreator, and clients holds the pair once ready.
 */
public final class AuthApiClient {
    /**
     * One thread serves all instances, so clients are created one at a time and off the caller's
     * thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * get() blocks until ClientCreator finishes and wraps any failure in an ExecutionException.
     */
    final Future<Object> clients;

    AuthApiClient(Context context, ApiKey apiKey) {
        this.clients = executor.submit(new ClientCreator(apiKey, context.getApplicationContext()));
    }

    /**
     * The signed-in user of the app that a service response describes.
     */
    static SignedInUser createUser(String app, AccountInfo userInfo) {
        return new SignedInUser(app, userInfo);
    }
}
