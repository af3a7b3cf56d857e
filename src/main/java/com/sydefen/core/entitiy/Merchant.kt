/*
 * Immutable merchant record; as a data class it gets equals, hashCode, copy and toString over all
 * fourteen properties.
 */
package com.sydefen.core.entitiy

data class Merchant(
    val area: String,
    val id: Int,
    val mer_address: String,
    val mer_area_id: Int,
    val mer_autotrophy: String,
    val mer_city_id: Int,
    val mer_end_time: String,
    val mer_intro: String,
    val mer_logo: String,
    val mer_name: String,
    val mer_opening_hours: String,
    val mer_phone: String,
    val mer_status: String,
    val mer_status_time: String
)
