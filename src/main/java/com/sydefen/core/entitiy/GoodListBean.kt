/*
 * Holds one record of goods data as a Kotlin data class, so equality, hashing, copy and toString
 * all come from the constructor properties listed below. Nothing here computes or checks values;
 * every field is stored exactly as given.
 */
package com.sydefen.core.entitiy

/**
 * Every property is a non-null val. The four Any fields accept a value of any type, so readers
 * must check or cast it before use.
 */
data class GoodListBean(
    val goods_area_id: Int,
    val goods_attr_id: String,
    val goods_caption: String,
    val goods_city_id: Int,
    val goods_classify: String,
    val goods_deploy: String,
    val goods_detail: String,
    val goods_end_timing: Any,
    val goods_express_money: String,
    val goods_flow: String,
    val goods_header_img: String,
    val goods_is_express: String,
    val goods_is_payment: Int,
    val goods_mer_id: Int,
    val goods_notice: String,
    val goods_payment_money: String,
    val goods_payment_price: String,
    val goods_sale: String,
    val goods_sell_nature: List<GoodsSellNatureBeanEntity>,
    val goods_show_img: String,
    val goods_sort: Int,
    val goods_sort_nature: String,
    val goods_spec: String,
    val goods_status_timing: Any,
    val goods_stock: String,
    val goods_subtitle: String,
    val goods_time: String,
    val goods_toSales: Any,
    val goods_top: Any,
    val id: Int,
    val lbt: List<String>,
    val merchant_id: Int,
    val money: String,
    val price: String,
    val type: Int,
    val min_presell_price: String,
    val presell_start_time: String,
    val presell_end_time: String,
    val time: String,
    val presell_status: String
)
