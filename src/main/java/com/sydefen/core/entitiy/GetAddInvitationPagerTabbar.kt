/*
 * Mutable tab entry whose isChoose defaults to false when callers omit it.
 */
package com.sydefen.core.entitiy

data class GetAddInvitationPagerTabbar(
    var id:Int,
    var name:String,
    var isChoose:Boolean = false
)
