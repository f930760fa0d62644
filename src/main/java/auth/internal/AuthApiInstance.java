/*
 * Thin GoogleApi subclass that passes the context, the API, apiKey as its options and
 * exceptionMapper, which turns failed statuses into exceptions.
 */
package auth.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * The Firebase Auth API bound to a context and its API key.
 */
final class AuthApiInstance extends GoogleApi {
    AuthApiInstance(Context context, Api api, ApiKey apiKey, StatusExceptionMapper exceptionMapper) {
        super(context, api, apiKey, exceptionMapper);
    }
}
