package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Holds a single code. Calling getCode before setCode reaches Intrinsics.throwUninitializedPropertyAccessException with "code".
 */
public final class WeChatCode {

    public String code;

    public final String getCode() {
        String str = code;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("code");
        return str;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }
}
