/*
 * Holds one goods item's pay count, image, error tip and state code, each as a mutable string.
 */
package com.sydefen.core.entitiy

data class GoodsCheckNumResponse(
    var goods_id:String,
    var goods_name:String,
    var pay_num:String,
    var sku_img:String,
    var errorTip:String,
    var stateCode:String
)
