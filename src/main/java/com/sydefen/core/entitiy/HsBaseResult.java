/*
 * Immutable response envelope implementing ApiResponse: the constructor fixes msg, code, domain
 * and src, each rejected if null, plus an optional data payload of type T, and the accessors
 * return them unchanged. isSuccess derives success from code alone.
 */
package com.sydefen.core.entitiy;

import com.sydefen.core.api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class HsBaseResult<T> implements ApiResponse<T> {
    private final String code;
    private final T data;
    private final String domain;
    private final String msg;
    private final String src;

    /**
     * data is the one argument not null-checked, so a result may carry no payload.
     */
    public HsBaseResult(String msg, String code, String domain, String src, T data) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(src, "src");
        this.msg = msg;
        this.code = code;
        this.domain = domain;
        this.src = src;
        this.data = data;
    }

    @Override // com.sydefen.core.api.ApiResponse
    public String code() {
        return this.code;
    }

    @Override // com.sydefen.core.api.ApiResponse
    public T data() {
        return this.data;
    }

    @Override // com.sydefen.core.api.ApiResponse
    public String domain() {
        return this.domain;
    }

    /**
     * Compares code with the exact string "200" via a null-safe equality; "200" gives true, while
     * "0200" or " 200" give false.
     */
    @Override // com.sydefen.core.api.ApiResponse
    public boolean isSuccess() {
        return Intrinsics.areEqual(this.code, "200");
    }

    @Override // com.sydefen.core.api.ApiResponse
    public String msg() {
        return this.msg;
    }

    @Override // com.sydefen.core.api.ApiResponse
    public String src() {
        return this.src;
    }
}
