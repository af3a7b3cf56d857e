/*
 * Read-only record whose ids and status fields are strings, while several other fields are typed
 * Any.
 */
package com.sydefen.core.entitiy

data class CoApplyBindinggood(
    val co_addtime: Any,
    val co_apply_goods_status: String,
    val co_apply_newcouponid: String,
    val goods_caption: Any,
    val goods_city_id: Any,
    val goods_id: String,
    val id: String,
    val mer_id: Any,
    val mer_name: Any,
    val money: Any,
    val status: String,
    val store: Any
)
