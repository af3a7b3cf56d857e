/*
 * Holds one merchant banner record as fifteen immutable, non-null properties, and the generated
 * equals, hashCode, copy and toString use all of them.
 */
package com.sydefen.core.entitiy

/**
 * The two properties typed Any take any non-null value, so equality on them depends on that
 * value's own equals.
 */
data class MerchantBanner(
    val banner_addtime: String,
    val banner_bg_color: Any,
    val banner_city_id: Int,
    val banner_end_time: Int,
    val banner_img: String,
    val banner_jump_data: String,
    val banner_jump_type: String,
    val banner_mer_id: Int,
    val banner_name: String,
    val banner_risk: Any,
    val banner_seat: String,
    val banner_sort: Int,
    val banner_status_time: Int,
    val banner_user_login: String,
    val id: Int
)
