package com.sydefen.core.entitiy

/**
 *商家优惠券
 **/
data class MerchantCouponListBean(
    val co_amount: Int,           // 优惠券金额
    val co_dateline_end: String,  // 优惠券结束时间
    val co_dateline_start: String,// 优惠券开始时间
    val co_depict: String,        // 使用说明
    val co_end_time: String,      // 优惠券结束时间
    val co_indate_date: String,
    val co_indate_dateAll: String,// 有效期
    val co_indate_status: Int,
    val co_indate_type: String,   // 有效期类型
    val co_start_end_time: String,// 优惠券有效期
    val co_start_time: String,    // 优惠券开始时间
    val co_title: String,         // 优惠券标题
    val id: Int,
    var is_receive: String,      // 是否领取
    val status: String,
    val status_key: String
)
