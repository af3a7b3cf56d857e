/*
 * Same three read-only strings as Addreward: id, u_id and user_deploy.
 */
package com.sydefen.core.entitiy

data class Addshare(
    val id: String,
    val u_id: String,
    val user_deploy: String
)
