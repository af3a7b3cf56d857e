/*
 * Holds the parameters of a paged goods list lookup: goods_status, id and limit as strings, and
 * page as an int. The string getters throw while their field is still null and the string setters
 * throw on null, so the caller must set each string it will read.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetWelfarealFindGoodListRequest {
    /**
     * goods_status, id and limit are public and start null. goods_status is not checked against
     * any set of allowed values.
     */
    public String goods_status;
    public String id;
    public String limit;
    /**
     * page starts at 1 and is never null, so no check guards getPage, and setPage makes no Intrinsics
     * call.
     */
    private int page = 1;

    public final String getGoods_status() {
        String goods_status = this.goods_status;
        if (goods_status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_status");
        }
        return goods_status;
    }

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }
        return limit;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setGoods_status(String goods_status) {
        Intrinsics.checkNotNullParameter(goods_status, "<set-?>");
        this.goods_status = goods_status;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * Replaces page with any int, and a later getPage returns exactly what was stored.
     */
    public final void setPage(int page) {
        this.page = page;
    }
}
