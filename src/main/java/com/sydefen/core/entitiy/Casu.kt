/*
 * Immutable value record for one listing: title, image, merchant, sort order, status and presale
 * window.
 */
package com.sydefen.core.entitiy

/**
 * Start and end times are typed Any, so readers must check their runtime type; the price and
 * presale times stay strings.
 */
data class Casu(
    val casus_classify: String,
    val casus_end_time: Any,
    val casus_mer_id: Int,
    val casus_show_img: String,
    val casus_sort: Int,
    val casus_start_time: Any,
    val casus_status: String,
    val casus_title: String,
    val id: Int,
    val mer_name: String,
    val min_presell_price: String,
    val presell_start_time: String,
    val presell_end_time: String,
    val time: String
)
