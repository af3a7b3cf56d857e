package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetWelfarealFindRequest {
    /**
     * All three fields are public and null until set. The getters pass the field name to Intrinsics.throwUninitializedPropertyAccessException
     * when they find null.
     */
    public String goods_status;
    public String id;
    public String u_id;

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

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("u_id");
        }
        return u_id;
    }

    /**
     * Each setter calls Intrinsics.checkNotNullParameter with "<set-?>" before the assignment.
     */
    public final void setGoods_status(String goods_status) {
        Intrinsics.checkNotNullParameter(goods_status, "<set-?>");
        this.goods_status = goods_status;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
