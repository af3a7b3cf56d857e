/*
 * Holds one goods line of an order as mutable string fields, nested inside EnsureOrderLists.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * Every field is a String, including the money and count ones, so callers parse values themselves.
 */
data class EnsureOrderGoodsLists(
    var goods_express_money: String,
    var goods_id: String,
    var goods_is_express: String,
    var goods_mini_buy_number: String,
    var goods_name: String,
    var goods_payment_money: String,
    var goods_payment_price: String,
    var goods_type: String,
    var limit_pay_num: String,
    var pay_num: String,
    var send_time: String,
    var sku_id: String,
    var sku_img: String,
    var sku_money: String,
    var sku_name: String,
    var sku_store: String,
    var sku_title: String,
    var two_sku_id: String
) : Serializable
