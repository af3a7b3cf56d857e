package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * Holds a single code. Calling getCode before setCode reaches Intrinsics.t with "code".
 */
public final class WeChatCode {

    public String code;

    public final String getCode() {
        String str = code;
        if (str != null) {
            return str;
        }
        Intrinsics.t("code");
        return str;
    }

    public final void setCode(String code) {
        Intrinsics.e(code, "<set-?>");
        this.code = code;
    }
}
