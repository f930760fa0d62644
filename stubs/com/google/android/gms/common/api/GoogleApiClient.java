package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' GoogleApiClient (play-services-base), whose client runtime needs the
 * Play services app. It builds one client per added API, connects them all, runs the calls
 * enqueued on them once connected, and tells its listeners on the context's main looper.
 */
public class GoogleApiClient {
    private final Map<Api.ClientKey, Api.Client> clients = new LinkedHashMap<>();
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private final List<BaseImplementation.ApiMethodImpl> pendingCalls = new ArrayList<>();
    private final Handler handler;
    private boolean connected;

    private GoogleApiClient(Builder builder) {
        this.connectionCallbacks = builder.connectionCallbacks;
        this.failedListeners = builder.failedListeners;
        this.handler = new Handler(builder.context.getMainLooper());
        for (Api api : builder.apis) {
            // Each client gets null options, null callbacks and settings with no account, so a
            // client's own connection events never reach the listeners added to this builder.
            clients.put(api.getClientKey(), api.getClientBuilder().buildClient(builder.context,
                    builder.context.getMainLooper(), new ClientSettings(null), null,
                    (ConnectionCallbacks) null, (OnConnectionFailedListener) null));
        }
    }

    /**
     * Connects the clients one after another on the calling thread and stops at the first that
     * fails, reporting SERVICE_MISSING whatever the cause, while Play services' GoogleApiClient
     * connects asynchronously and passes on the real connection result.
     */
    public void connect() {
        for (Api.Client client : clients.values()) {
            client.connect();
            if (!client.isConnected()) {
                disconnect();
                final ConnectionResult result = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
                for (final OnConnectionFailedListener listener : failedListeners) {
                    handler.post(() -> listener.onConnectionFailed(result));
                }
                return;
            }
        }
        connected = true;
        for (BaseImplementation.ApiMethodImpl call : new ArrayList<>(pendingCalls)) {
            run(call);
        }
        pendingCalls.clear();
        for (final ConnectionCallbacks callbacks : connectionCallbacks) {
            handler.post(() -> callbacks.onConnected(null));
        }
    }

    public void disconnect() {
        connected = false;
        for (Api.Client client : clients.values()) {
            client.disconnect();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Runs the call on its API's client now when connected, else once connect succeeds.
     */
    public <T extends BaseImplementation.ApiMethodImpl> T enqueue(T call) {
        if (connected) {
            run(call);
        } else {
            pendingCalls.add(call);
        }
        return call;
    }

    private void run(BaseImplementation.ApiMethodImpl call) {
        Api.Client client = clients.get(call.getApi().getClientKey());
        if (client == null) {
            throw new IllegalArgumentException(call.getApi().getName() + " was not added to this client");
        }
        call.run(client);
    }

    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }

    public static final class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
