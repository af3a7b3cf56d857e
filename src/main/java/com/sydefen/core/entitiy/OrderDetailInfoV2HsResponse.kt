/*
 * Holds the details of one order in a single data class. Apart from two lists, every field is a
 * String, including amounts, times and status, so any numeric or date handling is left to the code
 * that reads it.
 */
package com.sydefen.core.entitiy

/**
 * Every property is a mutable var with no default, so the constructor must receive all of them. As
 * a data class, its equality and copy cover every field, the two lists included.
 */
data class OrderDetailInfoV2HsResponse(
    var after_flag: String,
    var free_send_time: String,
    var goods_count: String,
    var goods_lists: List<GoodsDetailInfoV2Lists>,
    var merchant_address: String,
    var merchant_id: String,
    var merchant_logo: String,
    var merchant_name: String,
    var merchant_phone: String,
    var order_code: String,
    var order_coupon_money: String,
    var order_create_time: String,
    var order_datetime: String,
    var order_id: String,
    var order_logistics_code: String,
    var order_logistics_company: String,
    var order_logistics_money: String,
    var order_mail_address: String,
    var order_mail_method: String,
    var order_mail_name: String,
    var order_mail_phone: String,
    var order_money: String,
    var order_pay_money: String,
    var order_pay_time: String,
    var order_send_time: String,
    var order_status: String,
    var order_text: String,
    var over_time_difference: String,
    var voucher_list: List<Voucher>,
    var goods_type:String,
    var order_deduction_money:String,

    )
