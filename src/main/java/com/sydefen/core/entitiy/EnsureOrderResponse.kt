/*
 * Holds an order's address, item lists, money and integral amounts in a Serializable data class.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * Amounts are Strings, so any arithmetic must parse them first; only address may be null.
 */
data class EnsureOrderResponse(
    var address: Address?,
    var coupon_money: String,
    var express_money: String,
    var goods_tatal_money: String,
    var integral: String,
    var integral_deduction: String,
    var lists: List<EnsureOrderLists>,
    var pay_money: String,
    var platform_coupon_id: String,
    var goods_is_express: String,
    var integral_proportion: String,
    var tatal_integral: String,
    var goods_max_integral: String,
    var is_coupon: String  //1是有优惠券  0无优惠券
) : Serializable
