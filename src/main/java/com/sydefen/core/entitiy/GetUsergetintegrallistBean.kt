/*
 * Holds one flat, immutable record whose values are all strings except co_used, which is typed
 * Any, so readers must check its runtime type.
 */
package com.sydefen.core.entitiy

/**
 * Equality, hashing, toString and copy cover all seventeen properties, and none is nullable.
 */
data class GetUsergetintegrallistBean(
    val co_addtime: String,
    val co_amount: String,
    val co_apply_welfareallocationid: String,
    val co_indate_date: String,
    val co_title: String,
    val co_used: Any,
    val id: String,
    val u_id: String,
    val user_dateline_end: String,
    val user_dateline_start: String,
    val user_deploy: String,
    val user_integral: String,
    val user_integral_endall: String,
    val user_integral_startall: String,
    val user_off_intrgra: String,
    val user_used_integral: String,
    val co_indate_date_to: String
)
