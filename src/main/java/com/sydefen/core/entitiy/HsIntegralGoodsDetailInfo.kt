/*
 * Holds one record that combines a goods item, its merchant, and a user's address and contact
 * data, as a Kotlin data class with generated equality, copy and toString.
 */
package com.sydefen.core.entitiy

/**
 * Every field is a String except goods_stock, which is an Int; only user_phone is read-only, so
 * changing it needs copy rather than assignment.
 */
data class HsIntegralGoodsDetailInfo(
        var address_id: String,
        var city: String,
        var county: String,
        var detailed_address: String,
        var goods_cover_img: String,
        var goods_express_money: String,
        var goods_id: String,
        var goods_integralprice: String,
        var goods_is_express: String,
        var goods_is_post: String,
        var goods_stock: Int,
        var goods_title: String,
        var mer_address: String,
        var mer_area_id: String,
        var mer_city_id: String,
        var mer_goods_category: String,
        var mer_logo: String,
        var mer_name: String,
        var mer_phone: String,
        var merchant_id: String,
        var province: String,
        var total_address: String,
        var user_integral: String,
        var user_name: String,
        val user_phone: String
)
