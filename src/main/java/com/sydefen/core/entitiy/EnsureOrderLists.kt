/*
 * Groups a list of EnsureOrderGoodsLists with merchant-level string fields, and serializes whole
 * because the nested goods lines are Serializable too.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class EnsureOrderLists(
    var goods_lists: List<EnsureOrderGoodsLists>,
    var merchant_id: String,
    var mer_coupon_id: String,
    var merchant_name: String,
    var free_time: String,
    var order_text: String

) : Serializable
