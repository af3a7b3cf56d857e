/*
 * Holds five string parameters for a paged list request, with page and limit kept as text. Each
 * getter throws while its field is null, and each setter throws on a null argument. No value
 * starts filled in, so every field a caller will read must first be set.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetUserSelectBlessingRequest {
    public String limit;
    /**
     * page is a String with no starting value, so a caller must set it, for example to "1", before
     * getPage is called. It is never parsed as a number here.
     */
    public String page;
    /**
     * template_id, type and user_id are independent of each other and of the paging values.
     */
    public String template_id;
    public String type;
    public String user_id;

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }
        return limit;
    }

    /**
     * A page that was never set reaches Intrinsics.throwUninitializedPropertyAccessException as "page" instead of yielding a default.
     */
    public final String getPage() {
        String page = this.page;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("page");
        }
        return page;
    }

    public final String getTemplate_id() {
        String template_id = this.template_id;
        if (template_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("template_id");
        }
        return template_id;
    }

    public final String getType() {
        String type = this.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }
        return type;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    /**
     * A null limit throws before the assignment, leaving the previous value in place.
     */
    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * Goes through Intrinsics.checkNotNullParameter like the other String setters. No numeric check is made on page or limit.
     */
    public final void setPage(String page) {
        Intrinsics.checkNotNullParameter(page, "<set-?>");
        this.page = page;
    }

    public final void setTemplate_id(String template_id) {
        Intrinsics.checkNotNullParameter(template_id, "<set-?>");
        this.template_id = template_id;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
