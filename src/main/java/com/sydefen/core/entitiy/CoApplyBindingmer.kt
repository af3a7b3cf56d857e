/*
 * Immutable record of a merchant's name, address, phone and city, with ids, status and add time,
 * all stored as non-null strings.
 */
package com.sydefen.core.entitiy

data class CoApplyBindingmer(
    val city: String,
    val co_addtime: String,
    val co_apply_mer_status: String,
    val co_apply_newcouponid: String,
    val id: String,
    val mer_address: String,
    val mer_city_id: String,
    val mer_id: String,
    val mer_name: String,
    val mer_phone: String,
    val status: String
)
