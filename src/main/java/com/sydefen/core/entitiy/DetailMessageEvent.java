package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * id stays null until it is set; until then getId calls Intrinsics.throwUninitializedPropertyAccessException with "id".
 */
public final class DetailMessageEvent {
    public String id;

    public final String getId() {
        String id = this.id;
        if(id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }

        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
