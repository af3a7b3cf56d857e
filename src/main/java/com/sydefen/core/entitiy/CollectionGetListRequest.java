/*
 * Holds five String values (category_id, limit, page, type and user_id) with no defaults and no
 * link between them. Each getter reads its field once into a local and raises an
 * uninitialized-property error through Intrinsics while that field is null; otherwise it returns
 * the field. Each setter checks its argument with Intrinsics.checkNotNullParameter before storing
 * it. The fields can be set in any order, but each one must be set before its getter is called.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * All fields start null and are public, so assigning one directly skips the Intrinsics.checkNotNullParameter call its setter
 * makes.
 */
public final class CollectionGetListRequest {
    public String category_id;

    /**
     * limit and page are Strings here, so this class does no numeric parsing or range check on
     * them.
     */
    public String limit;

    public String page;

    public String type;

    public String user_id;

    public final String getCategory_id() {
        // The field is read once into a local, so the null test and the return see the same value
        // even if the public field is reassigned between them.
        String category_id = this.category_id;
        if(category_id == null) {
            // Runs while category_id is still null, passing the field's name to Intrinsics.throwUninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("category_id");
        }

        return category_id;
    }

    public final void setCategory_id(String category_id) {
        Intrinsics.checkNotNullParameter(category_id, "<set-?>");
        this.category_id = category_id;
    }

    public final String getLimit() {
        String limit = this.limit;
        if(limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }

        return limit;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final String getPage() {
        String page = this.page;
        if(page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("page");
        }

        return page;
    }

    public final void setPage(String page) {
        Intrinsics.checkNotNullParameter(page, "<set-?>");
        this.page = page;
    }

    public final String getType() {
        String type = this.type;
        if(type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }

        return type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if(user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
