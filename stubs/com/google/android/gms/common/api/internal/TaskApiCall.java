package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Play services' TaskApiCall (play-services-base), whose runtime needs the Play
 * services app: a call to run on an API's client that completes a task, with the features it needs
 * from the service.
 */
public final class TaskApiCall {
    /**
     * Nothing here ever runs the stored call.
     */
    private final RemoteCall remoteCall;
    private final Feature[] features;
    private final boolean autoResolveMissingFeatures;

    private TaskApiCall(Builder builder) {
        this.remoteCall = builder.remoteCall;
        this.features = builder.features;
        this.autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface RemoteCall {
        void accept(Object client, Object source) throws RemoteException;
    }

    public static final class Builder {
        private RemoteCall remoteCall;
        private Feature[] features;
        private boolean autoResolveMissingFeatures = true;

        public Builder run(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder setFeatures(Feature[] features) {
            this.features = features;
            return this;
        }

        public Builder setAutoResolveMissingFeatures(boolean autoResolve) {
            this.autoResolveMissingFeatures = autoResolve;
            return this;
        }

        /**
         * Builds without checking that run was called, while Play services' builder rejects a
         * missing call.
         */
        public TaskApiCall build() {
            return new TaskApiCall(this);
        }
    }
}
