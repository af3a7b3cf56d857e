/*
 * Holds three Strings, code, from and phone, each guarded by a getter that calls
 * Intrinsics.throwUninitializedPropertyAccessException while the field is null and a setter that
 * rejects null through Intrinsics.checkNotNullParameter; nothing links the three fields.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * No constructor, so code, from and phone all start null. Each getter reaches its Intrinsics.throwUninitializedPropertyAccessException
 * call until the field is set.
 */
public final class LoginBean {
    public String code;
    public String from;
    public String phone;

    public final String getCode()
    {
        String str = this.code;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("code");
        }
        return str;
    }

    public final String getFrom()
    {
        String str = this.from;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("from");
        }
        return str;
    }

    /**
     * phone is read independently of code, so one getter can succeed while the other fails.
     */
    public final String getPhone()
    {
        String str = this.phone;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
        }
        return str;
    }

    /**
     * Each call replaces the stored code; the class keeps no history and does not check phone
     * before accepting it.
     */
    public final void setCode(String code)
    {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setFrom(String from)
    {
        Intrinsics.checkNotNullParameter(from, "<set-?>");
        this.from = from;
    }

    public final void setPhone(String phone)
    {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }
}
