/*
 * Mutable holder for two string properties, click_token and from. Each getter throws
 * UninitializedPropertyAccessException naming the property while its field is null, so both must
 * be assigned before they are read. Setters reject null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Both fields are public, so a direct write skips the setter's Intrinsics.checkNotNullParameter call.
 */
public final class OneKeyLogin {
    public String click_token;
    public String from;

    public final String getClick_token() {
        String click_token = this.click_token;
        if (click_token == null) {
            Intrinsics.throwUninitializedPropertyAccessException("click_token");
        }

        return click_token;
    }

    public final void setClick_token(String click_token) {
        Intrinsics.checkNotNullParameter(click_token, "<set-?>");
        this.click_token = click_token;
    }

    /**
     * A fresh instance throws here, with "from" given as the property name.
     */
    public final String getFrom() {
        String from = this.from;
        if (from == null) {
            Intrinsics.throwUninitializedPropertyAccessException("from");
        }

        return from;
    }

    public final void setFrom(String from) {
        Intrinsics.checkNotNullParameter(from, "<set-?>");
        this.from = from;
    }
}
