/*
 * Groups an Addshare, an Addsign and a signdata list of untyped elements.
 */
package com.sydefen.core.entitiy

data class Sign(
    val addshare: Addshare,
    val addsign: Addsign,
    val signdata: List<Any>
)
