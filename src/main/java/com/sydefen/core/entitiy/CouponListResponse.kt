package com.sydefen.core.entitiy

/**
 *@描述 优惠券列表
 */

data class CouponListResponse(
    var lists: List<CouponListResponseBean>,
    var coupon_may_num: String,
    var coupon_notmay_num: String
)
