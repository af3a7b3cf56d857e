/*
 * Holds one recommended goods entry with its merchant's details, sale attributes and presale
 * window, keeping every money and price amount as a string.
 */
package com.sydefen.core.entitiy

/**
 * Only price and money are declared var, so they can be reassigned after construction. Every other
 * property stays fixed, and the generated equals, hashCode and copy cover all of them.
 */
data class Goodsrecommend(
    val area: String,
    val attrbute_money: String,
    val attrbute_price: String,
    val city: String,
    val city_id: Int,
    val goods_caption: String,
    val goods_classify: String,
    val goods_detail: String,
    val goods_header_img: String,
    val goods_mer_id: Int,
    val goods_notice: String,
    val goods_sell_nature: List<GoodsSellNatureX>,
    val goods_show_img: String,
    val goods_sort_nature: Any,
    val goods_subtitle: String,
    val id: Int,
    val mer_address: String,
    val mer_autotrophy: String,
    val mer_intro: String,
    val mer_logo: String,
    val mer_name: String,
    val mer_opening_hours: String,
    val mer_phone: String,
    val merchant_id: Int,
    var price: String,
    var money: String,
    val min_presell_price: String,
    val presell_start_time: String,
    val presell_end_time: String,
    val time: String,
    val presell_status: String
)
