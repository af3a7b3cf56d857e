/*
 * Mutable holder for two string properties, goodsDetail and goods_notice. Getters throw
 * UninitializedPropertyAccessException while a field is null. Setters reject null before storing,
 * but writes to the public fields skip that check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class ProductMessageEvent {
    public String goodsDetail;
    public String goods_notice;

    public final String getGoodsDetail() {
        String goodsDetail = this.goodsDetail;
        if (goodsDetail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goodsDetail");
        }

        return goodsDetail;
    }

    public final void setGoodsDetail(String goodsDetail) {
        Intrinsics.checkNotNullParameter(goodsDetail, "<set-?>");
        this.goodsDetail = goodsDetail;
    }

    /**
     * Each property is checked on its own, so reading goods_notice before it is assigned throws
     * even if goodsDetail is set.
     */
    public final String getGoods_notice() {
        String goods_notice = this.goods_notice;
        if (goods_notice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_notice");
        }

        return goods_notice;
    }

    public final void setGoods_notice(String goods_notice) {
        Intrinsics.checkNotNullParameter(goods_notice, "<set-?>");
        this.goods_notice = goods_notice;
    }
}
