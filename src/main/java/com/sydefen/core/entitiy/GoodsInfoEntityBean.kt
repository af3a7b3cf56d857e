/*
 * Holds a goods summary whose fields can all be reassigned; it is not Serializable.
 */
package com.sydefen.core.entitiy

data class GoodsInfoEntityBean(
    var goods_header_img:String,
    var attrbute_money:String,
    var goods_count:String,
    var goods_caption:String,
    var goods_subtitle:String,
    var goods_id:Int
)
