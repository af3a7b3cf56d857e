/*
 * Holds one goods entry in a mutable data class, with every value stored as a String plus three
 * Boolean flags.
 */
package com.sydefen.core.entitiy

/**
 * Because the flags are constructor properties, the generated equals, hashCode and copy include
 * them, so toggling isSelect changes equality and hash codes.
 */
data class GoodsLists(
    var again_select: String,
    var cart_id: String,
    var goods_activity_type: String,
    var goods_id: String,
    var goods_mini_buy_number: String = "1",
    var limit_pay_num: String,
    var goods_name: String,
    var goods_spec: String,
    var pay_num: String,
    var send_time: String,
    var sku_id: String,
    var sku_img: String,
    var sku_money: String,
    var sku_name: String,
    var sku_store: String,
    var sku_title: String,
    var time_diff: String,
    var two_sku_id: String,
    var activity_start_time: String,
    var activity_start_str:String,
    var time: String,
    var isSelect:Boolean=false,
    var leftSelect:Boolean = true,
    var rightSelect:Boolean = true
)
