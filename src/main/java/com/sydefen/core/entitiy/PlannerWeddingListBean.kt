/*
 * Mutable data holder of eight properties: id is an Int, all others Strings.
 */
package com.sydefen.core.entitiy

data class PlannerWeddingListBean(
    var bride_name: String,
    var bridegroom_name: String,
    var create_time: String,
    var cumulative_number: String,
    var id: Int,
    var user_id: String,
    var user_phone: String,
    var wedding_key: String
)
