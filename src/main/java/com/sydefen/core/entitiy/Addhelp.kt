/*
 * Immutable data class of four strings: b_u_id, id, u_id and user_deploy.
 */
package com.sydefen.core.entitiy

data class Addhelp(val b_u_id: String, val id: String, val u_id: String,val user_deploy:String)
