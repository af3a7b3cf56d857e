/*
 * Holds one banner's image, jump settings and login fields; all but id are strings.
 */
package com.sydefen.core.entitiy

data class Banner(
    val banner_img: String,
    val is_login: String,
    val casus_mer_id: String,
    val banner_mer_id: String,
    val banner_jump_data: String,
    val class_title: String,
    val banner_jump_type: String,
    val banner_user_login: String,
    val id: Int
)
