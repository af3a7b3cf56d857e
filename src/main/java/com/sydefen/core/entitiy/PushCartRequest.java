/*
 * Mutable holder for nine string properties: cart_id, goods_id, goods_type, pay_num, send_time,
 * sku_id, two_sku_day, two_sku_id and user_id. Each getter throws
 * UninitializedPropertyAccessException naming its property while the field is null, and each
 * setter rejects a null argument. Counts, times and ids are all kept as strings, so this class
 * does no parsing or range checking.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class PushCartRequest {
    public String cart_id;
    public String goods_id;
    public String goods_type;
    public String pay_num;
    public String send_time;
    public String sku_id;
    public String two_sku_day;
    public String two_sku_id;
    public String user_id;

    /**
     * Every field of a new instance is null, so this throws until cart_id is assigned.
     */
    public final String getCart_id() {
        String cart_id = this.cart_id;
        if (cart_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cart_id");
        }

        return cart_id;
    }

    /**
     * The setter passes the argument to Intrinsics.checkNotNullParameter before the write. Writing the public field
     * directly bypasses that call.
     */
    public final void setCart_id(String cart_id) {
        Intrinsics.checkNotNullParameter(cart_id, "<set-?>");
        this.cart_id = cart_id;
    }

    public final String getGoods_id() {
        String goods_id = this.goods_id;
        if (goods_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_id");
        }

        return goods_id;
    }

    public final void setGoods_id(String goods_id) {
        Intrinsics.checkNotNullParameter(goods_id, "<set-?>");
        this.goods_id = goods_id;
    }

    /**
     * goods_type is stored as free text, with no check against a set of allowed values.
     */
    public final String getGoods_type() {
        String goods_type = this.goods_type;
        if (goods_type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_type");
        }

        return goods_type;
    }

    public final void setGoods_type(String goods_type) {
        Intrinsics.checkNotNullParameter(goods_type, "<set-?>");
        this.goods_type = goods_type;
    }

    /**
     * pay_num is a String. A value such as "3" comes back as the text "3", and non-numeric text is
     * accepted as well.
     */
    public final String getPay_num() {
        String pay_num = this.pay_num;
        if (pay_num == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pay_num");
        }

        return pay_num;
    }

    public final void setPay_num(String pay_num) {
        Intrinsics.checkNotNullParameter(pay_num, "<set-?>");
        this.pay_num = pay_num;
    }

    /**
     * send_time is returned exactly as it was set, with no date parsing or format check.
     */
    public final String getSend_time() {
        String send_time = this.send_time;
        if (send_time == null) {
            Intrinsics.throwUninitializedPropertyAccessException("send_time");
        }

        return send_time;
    }

    public final void setSend_time(String send_time) {
        Intrinsics.checkNotNullParameter(send_time, "<set-?>");
        this.send_time = send_time;
    }

    /**
     * sku_id and two_sku_id are independent fields. Setting one does not fill in the other, and
     * each getter checks only its own field.
     */
    public final String getSku_id() {
        String sku_id = this.sku_id;
        if (sku_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sku_id");
        }

        return sku_id;
    }

    public final void setSku_id(String sku_id) {
        Intrinsics.checkNotNullParameter(sku_id, "<set-?>");
        this.sku_id = sku_id;
    }

    /**
     * Throws with "two_sku_day" as the property name until that property is set.
     */
    public final String getTwo_sku_day() {
        String two_sku_day = this.two_sku_day;
        if (two_sku_day == null) {
            Intrinsics.throwUninitializedPropertyAccessException("two_sku_day");
        }

        return two_sku_day;
    }

    /**
     * Stores any non-null string without validation.
     */
    public final void setTwo_sku_day(String two_sku_day) {
        Intrinsics.checkNotNullParameter(two_sku_day, "<set-?>");
        this.two_sku_day = two_sku_day;
    }

    public final String getTwo_sku_id() {
        String two_sku_id = this.two_sku_id;
        if (two_sku_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("two_sku_id");
        }

        return two_sku_id;
    }

    public final void setTwo_sku_id(String two_sku_id) {
        Intrinsics.checkNotNullParameter(two_sku_id, "<set-?>");
        this.two_sku_id = two_sku_id;
    }

    /**
     * Reading user_id does not depend on the other eight properties, and only a null user_id makes
     * this throw.
     */
    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
