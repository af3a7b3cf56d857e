/*
 * Holds one goods record as an immutable value: identifiers, text, prices, stock, images, presale
 * timing and two nested lists of sell and sort attributes, with no behaviour of its own.
 */
package com.sydefen.core.entitiy

/**
 * As a data class it gets equality, hashCode, copy and toString from every property. All
 * properties are non-null with no defaults, so each must be supplied. The properties typed Any
 * need a type check before use, and the prices held as String need conversion before arithmetic.
 */
data class ListsBean(
        val goods_area_id: Int,
        val goods_attr_id: String,
        val goods_caption: String,
        val goods_city_id: Int,
        val goods_classify: String,
        val goods_deploy: String,
        val goods_detail: String,
        val goods_end_timing: Any,
        val goods_express_money: Int,
        val goods_flow: String,
        val goods_header_img: String,
        val goods_is_express: String,
        val goods_is_payment: String,
        val goods_mer_id: Int,
        val goods_notice: String,
        val goods_payment_money: Any,
        val goods_payment_price: Any,
        val goods_sale: String,
        val goods_sell_nature: List<GoodsSellNatureBean>,
        val goods_show_img: String,
        val goods_sort: Int,
        val goods_sort_nature: List<GoodsSortNatureBean>,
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
        val min_presell_price:String,
        val presell_start_time:String,
        val presell_end_time:String,
        val time:String,
        val presell_status:String
)
