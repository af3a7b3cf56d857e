package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetWelfarealBean {
    public String id;

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    /**
     * Calls Intrinsics.checkNotNullParameter on id first; writing the public field directly skips it.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
