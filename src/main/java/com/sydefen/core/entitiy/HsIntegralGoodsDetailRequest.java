/*
 * Request holder with goods_id, pay_num and user_id strings; each starts null, each setter rejects
 * null, and each getter throws Kotlin's uninitialized-property exception naming the field if it
 * was never assigned.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class HsIntegralGoodsDetailRequest {
    public String goods_id;
    /**
     * pay_num is text, so a value like "2" is passed along without being parsed or range-checked
     * here.
     */
    public String pay_num;
    public String user_id;

    public final String getGoods_id() {
        String goods_id = this.goods_id;
        if (goods_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_id");
        }
        return goods_id;
    }

    public final String getPay_num() {
        String pay_num = this.pay_num;
        if (pay_num == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pay_num");
        }
        return pay_num;
    }

    /**
     * The message passed to the exception is the field name, so an unset user_id reports
     * "user_id".
     */
    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    public final void setGoods_id(String goods_id) {
        Intrinsics.checkNotNullParameter(goods_id, "<set-?>");
        this.goods_id = goods_id;
    }

    public final void setPay_num(String pay_num) {
        Intrinsics.checkNotNullParameter(pay_num, "<set-?>");
        this.pay_num = pay_num;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
