package com.sydefen.core.entitiy

/**
 * des：优惠券实体类
 */
data class Voucher(
    var voucher_code: String,
    var voucher_id: String,
    var voucher_img: String,
    var voucher_status: String)
