/*
 * Holds a goods tab title and a goods notice as two plain strings, read and written through paired
 * getters and setters that do no checks.
 */
package com.sydefen.wedding.bean;

public class HsGoodTabTitleBean {
    private String goodsTitle;
    private String goods_notice;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoods_notice() {
        return goods_notice;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setGoods_notice(String goods_notice) {
        this.goods_notice = goods_notice;
    }
}
