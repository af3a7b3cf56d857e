package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * id and page_id both start null. Each getter calls Intrinsics.throwUninitializedPropertyAccessException with its own field's name while that
 * field is null.
 */
public final class GetAddInvitationPageyRequest {
    public String id;

    public String page_id;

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

    public final String getPage_id() {
        String page_id = this.page_id;
        if(page_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("page_id");
        }

        return page_id;
    }

    public final void setPage_id(String page_id) {
        Intrinsics.checkNotNullParameter(page_id, "<set-?>");
        this.page_id = page_id;
    }
}
