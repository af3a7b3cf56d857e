/*
 * Holds one recommended goods item, keeping ids, prices and times as plain strings; duration,
 * remainingTime, state and timeDisplay have defaults, so they may be omitted when constructing and
 * set later, since every field is var.
 */
package com.sydefen.core.entitiy

data class WeddingGoodsRecommendGoodsInfoResponse(
    var foreshow: String,
    var goods_caption: String,
    var goods_id: String,
    var id: String,
    var merchant_id: String,
    var money: String,
    var price: String,
    var recommended_type: String,
    var goods_show_img: String,
    var goods_header_img: String,
    var start_time: String,
    var starting_time: String,
    var mer_autotrophy: String,
    var time: String,                      //商品时间戳
    var presell_goods_end_time: String,      //预售商品结束时间
    var duration: Long = 0L,
    var remainingTime: Long = 0L,
    var state: TimerState? = null,
    var timeDisplay: String = "",
    var surplusHouseTime:String?
)
