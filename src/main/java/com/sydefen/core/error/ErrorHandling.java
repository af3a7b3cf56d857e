/*
 * Converts any Throwable into an ApiError through one shared ErrorMapper instance. It picks an
 * ErrorType category by exception class, or keeps the original message.
 */
package com.sydefen.core.error;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import kotlin.jvm.internal.Intrinsics;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

public final class ErrorHandling  {
    public static final ErrorHandling ErrorMapper = new ErrorHandling();

    private ErrorHandling() {
    }

    public final ApiError toApiError(Throwable e) {
        // A null argument fails here with an exception instead of being mapped.
        Intrinsics.checkNotNullParameter(e, "e");
        ApiError apiError;
        if (e instanceof ApiError) {
            // An ApiError is returned as the same instance, keeping its code, message and date.
            apiError = (ApiError) e;
        } else if (e instanceof HttpException) {
            apiError = new ApiError(ErrorType.HTTP_ERROR, e);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof MalformedJsonException) {
            apiError = new ApiError(ErrorType.PARSE_ERROR, e);
        } else if (e instanceof ConnectException) {
            apiError = new ApiError(ErrorType.NETWORD_ERROR, e);
        } else if (e instanceof SSLException) {
            apiError = new ApiError(ErrorType.SSL_ERROR, e);
        } else if (e instanceof SocketTimeoutException) {
            apiError = new ApiError(ErrorType.TIMEOUT_ERROR, e);
        } else if (e instanceof UnknownHostException) {
            apiError = new ApiError(ErrorType.TIMEOUT_ERROR, e);
        } else {
            // For other exceptions, a non-empty message is kept with code "1000"; e.g.
            // IllegalStateException("boom") gives code "1000" and message "boom". A null or empty
            // message gives UNKNOWN.
            CharSequence message = e.getMessage();
            if (message == null || message.length() == 0) {
                apiError = new ApiError(ErrorType.UNKNOWN, e);
            } else {
                apiError = new ApiError("1000", e.getMessage(), e);
            }
        }

        return apiError;
    }

}
