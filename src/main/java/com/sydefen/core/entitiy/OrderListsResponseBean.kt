/*
 * Holds one order line with its goods, merchant and order fields; money amounts and goods counts
 * are kept as strings.
 */
package com.sydefen.core.entitiy

/**
 * Only order_pay_money is var, so it alone can change after construction; data-class equality
 * compares all sixteen fields.
 */
data class OrderListsResponseBean(
    val goods_caption: String,
    val goods_header_img: String,
    val goods_id: Int,
    val goods_money: String,
    val goods_num: String,
    val goods_spec_title: String,
    val goods_spec_name: String,
    val goods_type: String,
    val merchant_id: Int,
    val merchant_name: String,
    val order_id: String,
    val order_money: String,
    var order_pay_money: String,
    val order_status: String,
    val voucher_money: String,
    val voucher_pay_money: String
)
