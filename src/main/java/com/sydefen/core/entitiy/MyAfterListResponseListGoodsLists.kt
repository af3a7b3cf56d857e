/*
 * Holds one goods item of an after-sales list entry, with its count and money kept as String
 * values.
 */
package com.sydefen.core.entitiy

data class MyAfterListResponseListGoodsLists(
    var goods_caption: String,
    var goods_header_img: String,
    var goods_id: String,
    var goods_num: String,
    var goods_spec_name: String,
    var goods_spec_title: String,
    var goods_type: String,
    var goods_money: String
) {
}
