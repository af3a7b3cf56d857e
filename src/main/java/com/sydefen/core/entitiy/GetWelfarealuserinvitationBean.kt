/*
 * Immutable pair of string fields, msg and pid, compared by value.
 */
package com.sydefen.core.entitiy

data class GetWelfarealuserinvitationBean(
    val msg: String,
    val pid: String
)
