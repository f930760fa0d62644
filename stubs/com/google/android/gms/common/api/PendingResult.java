package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' PendingResult (play-services-base): a result that arrives later and
 * is handed to the callback set on it, whichever of the two comes first.
 */
public abstract class PendingResult {
    private Result result;
    private ResultCallback callback;

    public final synchronized void setResultCallback(ResultCallback callback) {
        this.callback = callback;
        deliver();
    }

    protected final synchronized void deliverResult(Result result) {
        this.result = result;
        deliver();
    }

    private void deliver() {
        if (result != null && callback != null) {
            ResultCallback target = callback;
            callback = null;
            // Calls back on this thread, while Play services posts it to a looper.
            target.onResult(result);
        }
    }
}
