/*
 * Carries one goods line's id, name, sku fields, count, prices and voucher amounts, every value
 * kept as a mutable string, so numeric amounts need parsing before any arithmetic.
 */
package com.sydefen.core.entitiy

data class GoodsDetailInfoV2Lists(
    var goods_id:String,
    var goods_money:String,
    var goods_name:String,
    var goods_num:String,
    var goods_price:String,
    var goods_type:String,
    var sku_img:String,
    var sku_name:String,
    var sku_title:String,
    var two_sku_day:String,
    var voucher_money:String,
    var voucher_pay_money:String
)
