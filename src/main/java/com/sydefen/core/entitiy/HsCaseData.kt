/*
 * Holds one case record with its mer_-prefixed fields; only is_collection and current_status can
 * change after construction.
 */
package com.sydefen.core.entitiy

/**
 * Equality, hashCode and copy use all twenty fields, so changing either var changes hashCode.
 */
data class HsCaseData(
    val area: String,
    val casus_details: String,
    val casus_drawing: String,
    val casus_intro: String,
    val casus_mer_id: Int,
    val casus_show_img: String,
    val casus_title: String,
    val city: String,
    val city_id: Int,
    val id: Int,
    val mer_address: String,
    val mer_autotrophy: String,
    val mer_intro: String,
    val mer_logo: String,
    val mer_name: String,
    val mer_opening_hours: String,
    val mer_phone: String,
    val type: Int,
    var is_collection: String,
    var current_status: String
)
