/*
 * Holds one order's detail as a single immutable value: the buyer's address and contact, the goods
 * and chosen SKU, and the merchant's details.
 */
package com.sydefen.core.entitiy

/**
 * Every property is a non-null val, so each must be supplied at construction; use copy() to change
 * one. Money and price fields are Strings and need parsing before arithmetic.
 */
data class GoodsDetailOrderResponseInfo(
    val address_id: String,
    val city: String,
    val co_amount: String,
    val county: String,
    val coupon_id: String,
    val detailed_address: String,
    val goods_caption: String,
    val goods_express_money: String,
    val goods_flow: String,
    val goods_header_img: String,
    val goods_id: Int,
    val goods_is_express: String,
    val goods_is_payment: Int,
    val goods_payment_money: String,
    val goods_payment_price: String,
    val mer_address: String,
    val mer_area_id: Int,
    val mer_city_id: Int,
    val mer_goods_category: String,
    val mer_logo: String,
    val mer_name: String,
    val mer_phone: String,
    val merchant_id: Int,
    val pay_num: String,
    val province: String,
    val sku_id: Int,
    val sku_img: String,
    val sku_money: String,
    val sku_price: String,
    val sku_store: Int,
    val sku_title: String,
    val sku_volume: String,
    val total_address: String,
    val user_name: String,
    val user_phone: String
)
