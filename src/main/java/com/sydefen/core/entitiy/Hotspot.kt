/*
 * Holds one immutable hotspot record, with every field a String except the integer id.
 */
package com.sydefen.core.entitiy

data class Hotspot(
    val banner_img: String,
    val is_login: String,
    val banner_mer_id: String,
    val banner_jump_data: String,
    val casus_mer_id: String,
    val class_title: String,
    val banner_jump_type: String,
    val banner_user_login: String,
    val id: Int
)
