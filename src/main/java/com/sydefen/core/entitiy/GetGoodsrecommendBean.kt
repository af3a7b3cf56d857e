/*
 * Holds one goods record together with its merchant's details, its sell options, a list of image
 * strings and the recommended goods, as immutable properties.
 */
package com.sydefen.core.entitiy

/**
 * Every property is non-null, so each must be given when the object is built. goods_sort_nature is
 * typed Any and needs a cast before use. As a data class, equals, hashCode and copy cover all the
 * properties.
 */
data class GetGoodsrecommendBean(
    val area: String,
    val city: String,
    val city_id: Int,
    val goods_caption: String,
    val goods_classify: String,
    val goods_detail: String,
    val goods_header_img: String,
    val goods_mer_id: Int,
    val goods_notice: String,
    val goods_sell_nature: List<GoodsSellNatureBeaner>,
    val goods_show_img: String,
    val goods_sort_nature: Any,
    val goods_subtitle: String,
    val goodsrecommend: List<Goodsrecommend>,
    val id: Int,
    val lbt: List<String>,
    val mer_address: String,
    val mer_autotrophy: String,
    val mer_intro: String,
    val mer_logo: String,
    val mer_name: String,
    val mer_opening_hours: String,
    val mer_phone: String,
    val merchant_id: Int,
    val money: String,
    val price: String,
    val type: Int
)
