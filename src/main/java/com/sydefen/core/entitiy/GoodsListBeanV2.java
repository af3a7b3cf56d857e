/*
 * Serializable line item describing one goods entry by goods_id, goods_type, pay_num and sku_id,
 * plus optional two_sku_id and send_time. The four core fields are required by both constructors
 * and by their setters, which reject null, while the two optional ones may stay null. The shorter
 * constructor leaves the optional fields null; the longer one sets all six at once.
 * GoodsCheckNumRequest holds a list of these.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class GoodsListBeanV2 implements Serializable {
    private String goods_id;
    private String goods_type;
    private String pay_num;
    /**
     * Optional: neither its setter nor any constructor checks it, so getSend_time may return null.
     */
    private String send_time;
    private String sku_id;
    /**
     * Optional like send_time; the four-argument constructor leaves it null.
     */
    private String two_sku_id;

    public GoodsListBeanV2(String goods_id, String goods_type, String pay_num, String sku_id) {
        Intrinsics.checkNotNullParameter(goods_id, "goods_id");
        Intrinsics.checkNotNullParameter(goods_type, "goods_type");
        Intrinsics.checkNotNullParameter(pay_num, "pay_num");
        Intrinsics.checkNotNullParameter(sku_id, "sku_id");
        this.goods_id = goods_id;
        this.goods_type = goods_type;
        this.pay_num = pay_num;
        this.sku_id = sku_id;
    }

    public final String getGoods_id() {
        return this.goods_id;
    }

    public final String getGoods_type() {
        return this.goods_type;
    }

    public final String getPay_num() {
        return this.pay_num;
    }

    /**
     * Unlike the getters in the request classes, these return the field with no uninitialized
     * check, since both constructors already reject null for the four required fields.
     */
    public final String getSend_time() {
        return this.send_time;
    }

    public final String getSku_id() {
        return this.sku_id;
    }

    public final String getTwo_sku_id() {
        return this.two_sku_id;
    }

    public final void setGoods_id(String goods_id) {
        Intrinsics.checkNotNullParameter(goods_id, "<set-?>");
        this.goods_id = goods_id;
    }

    public final void setGoods_type(String goods_type) {
        Intrinsics.checkNotNullParameter(goods_type, "<set-?>");
        this.goods_type = goods_type;
    }

    public final void setPay_num(String pay_num) {
        Intrinsics.checkNotNullParameter(pay_num, "<set-?>");
        this.pay_num = pay_num;
    }

    public final void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public final void setSku_id(String sku_id) {
        Intrinsics.checkNotNullParameter(sku_id, "<set-?>");
        this.sku_id = sku_id;
    }

    public final void setTwo_sku_id(String two_sku_id) {
        this.two_sku_id = two_sku_id;
    }

    /**
     * Use this form when a second sku or send time is known; passing null for either is allowed.
     */
    public GoodsListBeanV2(String goods_id, String goods_type, String pay_num, String sku_id, String two_sku_id, String send_time) {
        Intrinsics.checkNotNullParameter(goods_id, "goods_id");
        Intrinsics.checkNotNullParameter(goods_type, "goods_type");
        Intrinsics.checkNotNullParameter(pay_num, "pay_num");
        Intrinsics.checkNotNullParameter(sku_id, "sku_id");
        this.goods_id = goods_id;
        this.goods_type = goods_type;
        this.pay_num = pay_num;
        this.sku_id = sku_id;
        this.two_sku_id = two_sku_id;
        this.send_time = send_time;
    }
}
