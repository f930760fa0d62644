package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' ApiExceptionMapper (play-services-base): a failed status becomes an
 * ApiException.
 */
public class ApiExceptionMapper implements StatusExceptionMapper {
    @Override
    public Exception getException(Status status) {
        // Always an ApiException, while Play services gives a ResolvableApiException when the
        // status carries a resolution.
        return new ApiException(status);
    }
}
