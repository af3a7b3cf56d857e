/*
 * Same four string fields as Addhelp, but a separate, non-interchangeable type.
 */
package com.sydefen.core.entitiy

data class Addinvitation(val b_u_id: String, val id: String, val u_id: String,val user_deploy:String)
