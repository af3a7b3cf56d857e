/*
 * Checked exception carrying a server or ErrorType code and message, plus an optional error date
 * and cause.
 */
package com.sydefen.core.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiError extends Exception {
    private String code;
    private String msg;
    /**
     * Stays empty unless a constructor that takes errDate sets it.
     */
    private String errDate = "";

    /**
     * Default-argument bridge: the bit with value 8 marks the cause as omitted, so a mask of 8
     * yields a null cause and a mask of 0 keeps e.
     */
    public ApiError(String code, String msg, String errDate, Throwable e, int defaultMask, DefaultConstructorMarker marker) {
        this(code, msg, errDate, (defaultMask & 8) != 0 ? null : e);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String code() {
        return this.code;
    }

    public final String msg() {
        return this.msg;
    }

    /**
     * The server's text (or the ErrorType's): callers that read the exception's message get msg.
     */
    @Override
    public String getMessage() {
        return this.msg;
    }

    public final String getErrDate() {
        return this.errDate;
    }

    public ApiError(String code, String msg, Throwable e) {
        super(e);
        this.code = code;
        this.msg = msg;
    }

    public ApiError(String code, String msg, String errDate) {
        this(code, msg, errDate, null);
    }

    public ApiError(String code, String msg, String errDate, Throwable e) {
        super(e);
        this.code = code;
        this.msg = msg;
        this.errDate = errDate;
    }

    /**
     * Code and message come from the ErrorType's key and value; errDate stays empty.
     */
    public ApiError(ErrorType error, Throwable e) {
        super(e);
        this.code = error.getKey();
        this.msg = error.getValue();
    }
}
