/*
 * Holds one after-sales list entry and its goods items, where the amounts are Strings and only
 * order_status is an Int.
 */
package com.sydefen.core.entitiy

data class MyAfterListResponseListsBean(
    var goods_lists: List<MyAfterListResponseListGoodsLists>,
    var order_after_code: String,
    var order_after_text: String,
    var order_deduction_money: String,
    var order_id: String,
    var order_logistics_money: String,
    var order_pay_money: String,
    var order_status: Int,
    var pay_num: String
) {
}
