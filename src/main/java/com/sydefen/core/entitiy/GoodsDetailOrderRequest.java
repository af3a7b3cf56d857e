/*
 * Holds four string values (attrbute_id, goods_id, pay_num, user_id) for a request. Every field
 * starts null, each setter rejects null, and each getter throws Kotlin's uninitialized-property
 * exception if its field was never set, so a caller must fill all four before reading them through
 * the getters.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsDetailOrderRequest {
    /**
     * Spelled attrbute_id as written; renaming it changes the getter, the setter and the exception
     * message that quotes this name.
     */
    public String attrbute_id;
    public String goods_id;
    /**
     * pay_num is kept as a string, so no numeric range is checked here; any text, including an
     * empty string, is accepted.
     */
    public String pay_num;
    public String user_id;

    public final String getAttrbute_id() {
        String attrbute_id = this.attrbute_id;
        if (attrbute_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attrbute_id");
        }
        return attrbute_id;
    }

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

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    public final void setAttrbute_id(String attrbute_id) {
        Intrinsics.checkNotNullParameter(attrbute_id, "<set-?>");
        this.attrbute_id = attrbute_id;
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
