/*
 * Holds ids, status, add time and user details, every field as String.
 */
package com.sydefen.core.entitiy

data class NewgralBean(
    val b_u_id: String,
    val co_addtime: String,
    val id: String,
    val status: String,
    val status_name: String,
    val u_id: String,
    val user_avatarurl: String,
    val user_names: String
)
