/*
 * Bridges an operation's callbacks to a Task. onSuccess passes the result through unchanged, and
 * onFailure fails the task with an ApiException.
 */
package auth.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the task of one running operation.
 */
final class ListenerWrapper {
    private final AuthOperation operation;
    private final TaskCompletionSource taskCompletionSource;

    ListenerWrapper(AuthOperation operation, TaskCompletionSource taskCompletionSource) {
        this.operation = operation;
        this.taskCompletionSource = taskCompletionSource;
    }

    void onSuccess(Object result) {
        taskCompletionSource.setResult(result);
    }

    void onFailure(Status status) {
        // Keeps the status code but prefixes the message with the operation name. For example,
        // message "timeout" from an operation named "signIn" becomes "signIn: timeout", and a null
        // message becomes "signIn: null".
        taskCompletionSource.setException(new ApiException(new Status(status.getStatusCode(),
                operation.getOperationName() + ": " + status.getStatusMessage())));
    }
}
