/*
 * Holds one banner entry as immutable data, and BannerInfoData carries a list of these entries.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * Serializable allows standard Java serialization; casus_mer_id alone has a default, so callers
 * may omit it.
 */
data class BannerInf(
    val city_id: Int,
    val id: Int,
    val is_login: String,
    val jump_parameter: String,
    val casus_mer_id: String = "",
    val jump_type: Int,
    val class_title: String,
    val platform_android: String,
    val platform_applets: String,
    val platform_ios: String,
    val position_id: Int,
    val sort: Int,
    val starting_time: String,
    val title: String,
    val img: String
) : Serializable
