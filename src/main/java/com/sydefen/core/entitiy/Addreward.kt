/*
 * Holds id, u_id and user_deploy as read-only strings, compared by value.
 */
package com.sydefen.core.entitiy

data class Addreward(
    val id: String,
    val u_id: String,
    val user_deploy: String
)
