/*
 * Holds one winner record: creation time, nickname, avatar URL, user id.
 */
package com.sydefen.core.entitiy

data class WeddingSceneWinnerBean(var create_time: String,
    var nickname: String,var user_avatarurl: String,var user_id: Int)
