package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * No constructor, so code, from and phone all start null. Each getter reaches its Intrinsics.t
 * call until the field is set.
 */
public final class LoginBean {
    /**
     * Values are stored unchanged, with no length or format check.
     */
    public String code;
    public String from;
    public String phone;

    public final String getCode()
    {
        String str = this.code;
        if (str == null)
        {
            Intrinsics.t("code");
        }
        return str;
    }

    public final String getFrom()
    {
        String str = this.from;
        if (str == null)
        {
            Intrinsics.t("from");
        }
        return str;
    }

    public final String getPhone()
    {
        String str = this.phone;
        if (str == null)
        {
            Intrinsics.t("phone");
        }
        return str;
    }

    public final void setCode(String code)
    {
        Intrinsics.e(code, "<set-?>");
        this.code = code;
    }

    public final void setFrom(String from)
    {
        Intrinsics.e(from, "<set-?>");
        this.from = from;
    }

    public final void setPhone(String phone)
    {
        Intrinsics.e(phone, "<set-?>");
        this.phone = phone;
    }
}
