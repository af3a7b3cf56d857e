/*
 * Holds one read-only case record, linked to a merchant through merchant_id.
 */
package com.sydefen.core.entitiy

data class MerchantDetailCaseItemData(
    val casus_drawing: String,
    val casus_intro: String,
    val casus_show_img: String,
    val casus_title: String,
    val id: Int,
    val merchant_id: Int,
    val recommended_type: Int
)
