/*
 * Read-only strings id, u_id and user_deploy, plus user_signday and user_signdayall.
 */
package com.sydefen.core.entitiy

data class Addsign(
    val id: String,
    val u_id: String,
    val user_deploy: String,
    val user_signday: String,
    val user_signdayall: String
)
