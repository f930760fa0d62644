package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' BaseImplementation (play-services-base): an API call that the
 * GoogleApiClient runs on the client of its API, and whose result it holds.
 */
public final class BaseImplementation {

    private BaseImplementation() {
    }

    public interface ResultHolder {
        void setResult(Object result);

        void setFailedResult(Status status);
    }

    /**
     * Unlike in Play services, this is not generic, and its result reaches only the callback, with
     * no await or cancel.
     */
    public abstract static class ApiMethodImpl extends PendingResult implements ResultHolder {
        private final Api api;
        private final GoogleApiClient client;

        protected ApiMethodImpl(Api api, GoogleApiClient client) {
            this.api = api;
            this.client = client;
        }

        public final Api getApi() {
            return api;
        }

        protected abstract Result createFailedResult(Status status);

        protected abstract void doExecute(Api.AnyClient client) throws RemoteException;

        /**
         * Runs the call on its API's client; a binder failure becomes a failed result.
         */
        public final void run(Api.AnyClient client) {
            try {
                doExecute(client);
            } catch (RemoteException e) {
                setFailedResult(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage()));
            }
        }

        @Override
        public final void setResult(Object result) {
            deliverResult((Result) result);
        }

        @Override
        public final void setFailedResult(Status status) {
            deliverResult(createFailedResult(status));
        }
    }
}
