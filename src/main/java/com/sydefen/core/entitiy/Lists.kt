/*
 * Holds one record of casus, goods and merchant fields as an immutable data class, so equality,
 * hashing and copy all come from these properties.
 */
package com.sydefen.core.entitiy

/**
 * All properties are non-null, and the start time, end time and place fields are typed Any, so
 * each takes any type.
 */
data class Lists(
    val casus_added: String,
    val casus_addtime: String,
    val casus_area_id: Int,
    val casus_attr_id: String,
    val casus_city_id: Int,
    val casus_classify: Int,
    val casus_details: String,
    val casus_drawing: String,
    val casus_end_time: Any,
    val casus_intro: String,
    val casus_mer_id: Int,
    val casus_place: Any,
    val casus_show_img: String,
    val casus_sort: Int,
    val casus_start_time: Any,
    val casus_status: String,
    val casus_title: String,
    val goods_caption: String,
    val goods_header_img: String,
    val goods_subtitle: String,
    val id: Int,
    val merchant_id: Int
)
