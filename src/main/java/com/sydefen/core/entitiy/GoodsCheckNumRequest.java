/*
 * Request body pairing a user id with a list of GoodsListBeanV2 entries; both values must be set
 * through the setters before the getters are called, or the getter throws Kotlin's
 * uninitialized-property exception.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GoodsCheckNumRequest {
    /**
     * Public and null until set; reading the field directly skips the getter's check and can yield
     * null.
     */
    public List<GoodsListBeanV2> goods_list;
    public String user_id;

    public final List<GoodsListBeanV2> getGoods_list() {
        List<GoodsListBeanV2> goods_list = this.goods_list;
        if (goods_list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_list");
        }
        return goods_list;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    public final void setGoods_list(List<GoodsListBeanV2> goods_list) {
        Intrinsics.checkNotNullParameter(goods_list, "<set-?>");
        this.goods_list = goods_list;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
