/*
 * Holds one order's goods, merchant, shipping, payment and voucher values as a single flat record,
 * with no behaviour of its own.
 */
package com.sydefen.core.entitiy

/**
 * Every property is a non-null var, so each value is required at construction. Amounts are
 * Strings, and only the create time, time difference and order id are Ints. Generated equals and
 * copy cover all 32 fields, including voucher_list.
 */
data class OrderDetailInfoHsInfo(
    var goods_caption: String,
    var goods_header_img: String,
    var goods_id: String,
    var goods_money: String,
    var goods_num: String,
    var goods_spec_title: String,
    var goods_spec_name: String,
    var goods_type: String,
    var merchant_address: String,
    var merchant_id: String,
    var merchant_logo: String,
    var merchant_name: String,
    var merchant_phone: String,
    var order_code: String,
    var order_coupon_money: String,
    var order_create_time: Int,
    var over_time_difference: Int,
    var order_datetime: String,
    var order_id: Int,
    var order_logistics_code: String,
    var order_logistics_company: String,
    var order_logistics_money: String,
    var order_mail_address: String,
    var order_mail_method: String,
    var order_mail_name: String,
    var order_mail_phone: String,
    var order_money: String,
    var order_pay_money: String,
    var order_status: String,
    var voucher_list: List<Voucher>,
    var voucher_money: String,
    var after_flag:String
)
