/*
 * Immutable value holding one user's avatar URL, bill code, numeric id, integer user_integral,
 * name and phone.
 */
package com.sydefen.core.entitiy

data class UserData(
    val user_avatarurl: String,
    val bill_code: String,
    val user_id: Int,
    val user_integral: Int,
    val user_name: String,
    val user_phone: String
)
