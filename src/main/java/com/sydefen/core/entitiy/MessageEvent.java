package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Carries only an id, which starts null. getId reaches its Intrinsics.throwUninitializedPropertyAccessException call until setId or a
 * direct assignment has run.
 */
public final class MessageEvent
{
    public String id;

    public final String getId() {
        String str = this.id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return str;
    }

    public final void setId(String id)
    {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
