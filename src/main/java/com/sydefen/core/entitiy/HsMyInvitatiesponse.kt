/*
 * Holds one invitation record and is Serializable, so it can go through Java serialization. As a
 * data class it gets equals, hashCode and copy from all twenty fields.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class HsMyInvitatiesponse(
    var add_time: Int,
    var close_icon: String,
    var create_id: Int,
    var gift_status: String,
    var id: String,
    var images: String,
    var invitation_id: String,
    var is_create: String,
    var is_new: String,
    var mb_id: String,
    var path: String,
    var phone: String,
    var sort: String,
    var status: String,
    var user_id: String,
    var video_status: String,
    var template_type: String,
    var platform_applets: String,
    var platform_android: String,
    var platform_ios: String
): Serializable
