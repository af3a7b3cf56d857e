package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetUserCouFindRequest {
    public String id;

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    /**
     * Calls Intrinsics.checkNotNullParameter on id before storing it; writing the field directly skips that call.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
