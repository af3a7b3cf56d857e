/*
 * Holds one task record: twenty-three string fields, then numeric duration and remainingTime, a
 * nullable TimerState and display text, all Serializable for Java serialization.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * Only the last four properties have defaults (0L, 0L, null, empty text), so every string must be
 * supplied; because all are var, equals and hashCode change after reassignment.
 */
data class PhotoLikesTaskStatusListData(
    var admin_id: String,
    var blessing_num: String,
    var brand: String,
    var bride_name: String,
    var bride_phone: String,
    var bridegroom_name: String,
    var bridegroom_phone: String,
    var code: String,
    var create_time: String,
    var create_times: String,
    var delete_time: String,
    var description: String,
    var end_time: String,
    var greetings_num: String,
    var id: String,
    var photo_url: String,
    var qrcode: String,
    var remaining_time: String,
    var task_hour: String,
    var update_time: String,
    var user_id: String,
    var user_num: String,
    var user_num_time: String,
    var duration: Long = 0L,
    var remainingTime: Long = 0L,
    var state: TimerState? = null,
    var timeDisplay: String = "",
) : Serializable {

}
