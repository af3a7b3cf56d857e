package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * Carries only an id, which starts null. getId reaches its Intrinsics.t call until setId or a
 * direct assignment has run.
 */
public final class MessageEvent
{
    public String id;

    public final String getId() {
        String str = this.id;
        if (str == null)
        {
            Intrinsics.t("id");
        }
        return str;
    }

    public final void setId(String id)
    {
        Intrinsics.e(id, "<set-?>");
        this.id = id;
    }
}
