package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.location.internal.GoogleLocationManagerServiceStandIn;

/**
 * Stand-in for Play services' GmsClient (play-services-base). The real one binds to a service of
 * the Play services app by its start action; no machine here has that app, so connect() takes the
 * stand-in service for that action instead: the location manager service stand-in, or an empty
 * binder for the places services, which are never called. Any other action fails to connect.
 */
public abstract class GmsClient<T extends IInterface> implements Api.Client {
    private final Context context;
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener failedListener;
    private T service;

    protected GmsClient(Context context, Looper looper, int apiId, ClientSettings clientSettings,
                        ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    protected Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    /**
     * Always 0 in this stub, while Play services returns the Play services version that the
     * library needs.
     */
    public int getMinApkVersion() {
        return 0;
    }

    protected abstract T createServiceInterface(IBinder binder);

    @Override
    public void connect() {
        IBinder binder = bindStandInService(getStartServiceAction());
        if (binder == null) {
            if (failedListener != null) {
                failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
            return;
        }
        service = createServiceInterface(binder);
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected(null);
        }
    }

    private IBinder bindStandInService(String action) {
        switch (action) {
            case "com.google.android.location.internal.GoogleLocationManagerService.START":
                return new GoogleLocationManagerServiceStandIn(context);
            case "com.google.android.gms.location.places.PlaceDetectionApi":
                return new Binder();
            default:
                return null;
        }
    }

    @Override
    public void disconnect() {
        service = null;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public final T getService() {
        checkConnected();
        return service;
    }
}
