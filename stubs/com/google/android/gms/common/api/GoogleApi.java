package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * Stand-in for Play services' GoogleApi (play-services-base), whose client runtime needs the Play
 * services app: an API bound to a context, its options and the mapper that turns failed statuses
 * into exceptions.
 */
public class GoogleApi {
    private final Context context;
    private final Api api;
    private final Api.ApiOptions options;
    private final StatusExceptionMapper exceptionMapper;

    /**
     * Only stores its arguments, while Play services' GoogleApi also runs calls through them.
     */
    public GoogleApi(Context context, Api api, Api.ApiOptions options, StatusExceptionMapper exceptionMapper) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.exceptionMapper = exceptionMapper;
    }
}
