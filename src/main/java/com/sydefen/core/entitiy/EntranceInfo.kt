/*
 * Describes one entry with its image, jump target, per-platform display flags, sort order and
 * start time, as a Serializable data class.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * All fields are val, so a changed entry needs copy().
 */
data class EntranceInfo(
    val city_id: Int, //属于几个城市
    val id: String,
    val img_url: String, //图片地址
    val is_login: String,
    val jump_parameter: String,
    val jump_type: Int,
    val platform_android: String, //那些平台显示
    val platform_applets: String,
    val platform_ios: String,
    val sort: Int,
    val starting_time: String,
    val title: String,
    val casus_mer_id: String  //店铺id
): Serializable
