/*
 * Flat data class of six non-null strings; generated equals compares all six.
 */
package com.sydefen.core.entitiy

data class GetWelfarealinvitationlistBean(
    val id: String,
    val co_title: String,
    val co_depict: String,
    val co_amount: String,
    val co_cover_img: String,
    val type_name: String
)
