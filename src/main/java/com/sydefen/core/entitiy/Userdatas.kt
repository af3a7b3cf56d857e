/*
 * Immutable pair of user_integral and user_integralid, both kept as strings, unlike the Int
 * user_integral in UserData.
 */
package com.sydefen.core.entitiy

data class Userdatas(
    val user_integral: String,
    val user_integralid: String
)
