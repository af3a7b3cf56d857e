package com.sydefen.core.entitiy

/**
 * 新的我的订单列表
 */
data class MyOrderListV2ResponseBean (
    var goods_lists: List<MyOrderListV2GoodsLists>,
    var merchant_id: String,
    var merchant_name: String,
    var order_id:String,
    var order_status:String,
    var pay_money:String,
    var send_time:String,
    var goods_type:String
)
