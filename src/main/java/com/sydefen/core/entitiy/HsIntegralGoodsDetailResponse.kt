package com.sydefen.core.entitiy

/**
 * Every field is a non-null String, even money, stock and point counts, so callers must parse them
 * before doing arithmetic. Fields are var, and the generated equals and hashCode change when any
 * field is reassigned.
 */
data class HsIntegralGoodsDetailResponse(
        var address_id: String,//用户地址ID
        var city: String,//市
        var county: String,//县
        var deduction_money: String,//抵扣金额
        var detailed_address: String,//详细地址
        var goods_cover_img: String,//商品封面缩略图
        var goods_express_money: String,//运费
        var goods_id: String,//商品ID
        var goods_integralprice: String,//商品积分
        var goods_is_express: String,//是否包邮
        var goods_is_post: String,
        var goods_stock: String,//商品库存
        var goods_title: String,//商品名称
        var mer_address: String,//商家地址
        var mer_area_id: String,//商家区ID
        var mer_city_id: String,//商家市ID
        var mer_goods_category: String,//商品分类
        var mer_logo: String,//商家头像缩略图
        var mer_name: String,//商家名称
        var mer_phone: String,//商家电话
        var merchant_id: String,//商家ID
        var pay_money: String,//支付金额
        var province: String,//省
        var remarks: String,//备注
        var total_address: String,//省市区详细地址
        var user_integral: String,//当前有积分
        var goods_tatal_money: String,//合计商品金额
        var user_name: String,
        var user_phone: String,
        var pay_integral: String,
        var pay_num: String
)
