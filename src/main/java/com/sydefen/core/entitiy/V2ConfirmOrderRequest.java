/*
 * Collects a list of GoodsListBeanV2 items and five strings, is_use_coupon, user_id,
 * mer_coupon_ids, integral and platform_coupon_id, into one request object. All six fields are
 * public, start null and follow one pattern: getters throw through Intrinsics while unset, and
 * setters reject null. The flag field's accessors are named is_use_coupon() and set_use_coupon
 * rather than with a get prefix.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class V2ConfirmOrderRequest {

    /**
     * The setter stores the list reference itself and the getter returns that same reference, so a
     * caller's later changes to the list show up here.
     */
    public List<GoodsListBeanV2> goods_list;
    public String is_use_coupon;
    public String user_id;
    public String mer_coupon_ids;

    public final List<GoodsListBeanV2> getGoods_list() {
        List<GoodsListBeanV2> list = goods_list;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goods_list");
        return list;
    }

    public final String getIntegral() {
        String str = integral;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("integral");
        return str;
    }

    public final String getMer_coupon_ids() {
        String str = mer_coupon_ids;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mer_coupon_ids");
        return str;
    }

    public final String getPlatform_coupon_id() {
        String str = platform_coupon_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("platform_coupon_id");
        return str;
    }

    public final String getUser_id() {
        String str = user_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
        return str;
    }

    /**
     * Getter for is_use_coupon without a get prefix. It still throws when the field is unset.
     */
    public final String is_use_coupon() {
        String str = is_use_coupon;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("is_use_coupon");
        return str;
    }

    public final void setGoods_list(List<GoodsListBeanV2> goods_list) {
        Intrinsics.checkNotNullParameter(goods_list, "<set-?>");
        this.goods_list = goods_list;
    }

    public final void setIntegral(String integral) {
        Intrinsics.checkNotNullParameter(integral, "<set-?>");
        this.integral = integral;
    }

    public final void setMer_coupon_ids(String mer_coupon_ids) {
        Intrinsics.checkNotNullParameter(mer_coupon_ids, "<set-?>");
        this.mer_coupon_ids = mer_coupon_ids;
    }

    public final void setPlatform_coupon_id(String platform_coupon_id) {
        Intrinsics.checkNotNullParameter(platform_coupon_id, "<set-?>");
        this.platform_coupon_id = platform_coupon_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    /**
     * Setter paired with is_use_coupon(). Its name drops the is prefix.
     */
    public final void set_use_coupon(String is_use_coupon) {
        Intrinsics.checkNotNullParameter(is_use_coupon, "<set-?>");
        this.is_use_coupon = is_use_coupon;
    }

    /**
     * Declared after the methods but treated like the others: both start null, so getIntegral and
     * getPlatform_coupon_id throw until they are set.
     */
    public String integral;
    public String platform_coupon_id;
}
