package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Holds only user_id, which starts null. The getter reaches its Intrinsics.throwUninitializedPropertyAccessException call until the field
 * is set.
 */
public final class MyOrderRequest {
    public String user_id;

    public final String getUser_id()
    {
        String str = this.user_id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return str;
    }

    public final void setUser_id(String user_id)
    {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
