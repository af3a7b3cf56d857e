/*
 * Holds one immutable record joining casus fields with goods and merchant details, a
 * recommendation type and sort value.
 */
package com.sydefen.core.entitiy

data class ListsEntity(
    val casus_city_id: Int,
    val casus_drawing: String,
    val casus_intro: String,
    val casus_mer_id: Int,
    val casus_show_img: String,
    val casus_title: String,
    val goods_id: Int,
    val id: Int,
    val mer_logo: String,
    val mer_name: String,
    val merchant_id: Int,
    val recommended_type: Int,
    val sort: Int

)
