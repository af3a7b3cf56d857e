package com.sydefen.core.entitiy

/**
 *@描述 优惠券列表实体
 */

data class CouponListResponseBean(
    var co_amount: String,  //优惠金额
    var co_apply_goods_status: String,
    var co_apply_mer_status: String,
    var co_cover_img: String,
    var co_depict: String,
    var co_min_amount: String, //最低消费金额
    var co_title: String,  //优惠券标题
    var coupon_id: String,     //优惠券ID
    var coupon_type: String,
    var new_coupon_id: String,
    var suit_merchant: String,
    var user_dateline_end: String,  //过期时间
    var user_dateline_start: String,
    var isSelect:Boolean=false,   // 是否被选中
    var merchant_id:String    //商家ID
)
