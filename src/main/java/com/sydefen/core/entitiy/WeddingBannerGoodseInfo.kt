/*
 * Holds one banner entry: image, title and background, position and city ids, a jump type with its
 * parameter, string fields per platform (Android, iOS, web, applets) and a start time.
 */
package com.sydefen.core.entitiy

data class WeddingBannerGoodseInfo(
        var background: String,
        var city_id: Int,
        var id: Int,
        var img: String,
        var is_login: String,
        var jump_parameter: String,
        var jump_type: String,
        var platform_android: String,
        var platform_applets: String,
        var platform_ios: String,
        var platform_web: String,
        var position_id: Int,
        var starting_time: String,
        var title: String,
        var class_title:String,
        var casus_mer_id:String
)
