package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Pairs a code with a type, both null until set. Setting only one leaves the other unset, and its
 * getter then reaches Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class WeChatMessage {

    public String code;
    public String type;

    public final String getCode() {
        String str = code;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("code");
        return str;
    }

    public final String getType() {
        String str = type;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        return str;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
